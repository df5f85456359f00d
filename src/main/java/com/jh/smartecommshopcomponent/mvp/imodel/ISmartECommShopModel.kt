/*
 * Declares the asynchronous data operations behind a shop screen: reading shop details, paged
 * product lists and categories, follow state and follower count, coupons and the cart count, and
 * two writes, toggling a follow and claiming a coupon. No method returns a value. Each result or
 * error reaches the caller only through the ICallBack passed last, typed to the bean that call
 * delivers. By extending IModel, implementations also take on that interface's members, which the
 * implementation here uses to cancel pending requests.
 */
package com.jh.smartecommshopcomponent.mvp.imodel

import com.jh.basic.IModel
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.dto.HandleSmartCouponBean
import com.jh.smartecommshopcomponent.bean.ResponseDataBoolBean
import com.jh.smartecommshopcomponent.bean.ResponseDataNumBean
import com.jh.smartecommshopcomponent.bean.ShopProListBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCartNumBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCouponBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopInfoBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyBean

/**
 * Arguments are plain strings and ints with no defaults, so each caller supplies every filter,
 * paging and sort value explicitly.
 */
interface ISmartECommShopModel : IModel {

    /**
     * 获取商家信息
     */
    fun getShopInfo(appId: String, mICallBack: ICallBack<SmartECommShopInfoBean>)

    /**
     * 获取商家商品列表
     */
    fun getShopProList( appId: String, categoryId: String, limit: Int, page: Int, priceSort: String, salesSort: String,
                        mICallBack: ICallBack<ShopProListBean>)

    /**
     * 查询商家商品分类
     */
    fun getShopProClassify(id: String, appId: String, level : String, mICallBack: ICallBack<List<SmartECommShopProClassifyBean>>)

    /**
     * 查询店铺被关注人数
     */
    fun getNumOfPeopleConcerned(appId: String, mICallBack: ICallBack<ResponseDataNumBean>)

    /**
     * 查询已登录用户是否关注了该店
     */
    fun isUserConcerned(appId: String, mICallBack: ICallBack<ResponseDataBoolBean>)

    /**
     * 登录用户取消关注或成为店铺的关注用户
     */
    fun cancelOrConcerned(appId: String, mICallBack: ICallBack<ResponseDataBoolBean>)

    /**
     * 查询商家优惠券列表
     */
    fun getCouponList( appId: String, userId : String, mICallBack: ICallBack<List<SmartECommShopCouponBean>>)

    /**
     * 领取优惠券
     * conponId bindUserId sourceId shopId
     */
    fun receiveCoupon(conponId: String, bindUserId: String, sourceId: String, shopId: String, mICallBack: ICallBack<HandleSmartCouponBean>)

    /**
     * 购物车商品数量显示
     */
    fun getShopCartNum(mICallBack: ICallBack<SmartECommShopCartNumBean>)

}
