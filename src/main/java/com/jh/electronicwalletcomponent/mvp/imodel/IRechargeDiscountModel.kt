/*
 * Declares the model contract for fetching the recharge discount list, delivered asynchronously
 * through an ICallBack.
 */
package com.jh.electronicwalletcomponent.mvp.imodel

import com.jh.basic.IModel
import com.jh.electronicwalletcomponent.bean.RechargeDiscountBean
import com.jh.jhtool.netwok.callbacks.ICallBack

interface IRechargeDiscountModel: IModel {
    fun getRechargeDiscountList(mICallBack: ICallBack<List<RechargeDiscountBean>>)
}
