/*
 * Callbacks a presenter uses to push shop results to the screen. Shop details and the product page
 * may arrive null. A coupon claim reports success, the use state and the list position it came
 * from. Follow state, follower count, coupons and cart count arrive as plain values.
 */
package com.jh.smartecommshopcomponent.mvp.iview

import com.jh.basic.IView
import com.jh.smartecommshopcomponent.bean.ShopProListBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCouponBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopInfoBean

interface ISmartECommShopView : IView {

    fun handleShopInfoMet(mSmartECommShopInfoBean: SmartECommShopInfoBean?)

    fun handleShopProListMet(mShopProListBean: ShopProListBean?)

    fun handleReceiveCoupon(isBool: Boolean, useState: String, position: Int)

    fun handleUserCancelOrConcerned(bool: Boolean)

    fun handleShopConcernedNum(num: Int)

    fun handleIsUserConcerned(bool: Boolean)

    fun handleCouponList(mList: List<SmartECommShopCouponBean>)

    fun handleShopCartNum(num: Int)

}
