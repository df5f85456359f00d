/*
 * Declares the view callback that receives the loaded recharge discount list for display.
 */
package com.jh.electronicwalletcomponent.mvp.iview

import com.jh.basic.IView
import com.jh.electronicwalletcomponent.bean.RechargeDiscountBean

interface IRechargeDiscountView : IView {
    fun handleRechargeDiscountList(mList: List<RechargeDiscountBean>)
}
