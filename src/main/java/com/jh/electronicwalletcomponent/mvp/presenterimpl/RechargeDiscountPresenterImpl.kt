/*
 * Drives the recharge discount screen: it shows progress, asks the model for the list, then hides
 * progress and hands the list to the view.
 */
package com.jh.electronicwalletcomponent.mvp.presenterimpl

import com.jh.basic.BasePresenter
import com.jh.electronicwalletcomponent.bean.RechargeDiscountBean
import com.jh.electronicwalletcomponent.mvp.imodel.IRechargeDiscountModel
import com.jh.electronicwalletcomponent.mvp.iview.IRechargeDiscountView
import com.jh.jhtool.netwok.callbacks.ICallBack

class RechargeDiscountPresenterImpl : BasePresenter<IRechargeDiscountModel, IRechargeDiscountView>() {
    private var isDestroy = false

    /**
     * Cancelling the GET task alone misses a request still waiting on its token, so the isDestroy
     * flag also makes any late callback return without touching the view.
     */
    override fun onViewDestroy() {
        model?.cancelRequest()
        isDestroy = true
    }

    fun getRechargeDiscountList() {
        view.showProgress();

        model.getRechargeDiscountList(object : ICallBack<List<RechargeDiscountBean>> {
            override fun success(mList: List<RechargeDiscountBean>) {
                if (isDestroy) {
                    return
                }
                view.hideProgress()
                view.handleRechargeDiscountList(mList);
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) {
                    return
                }
                view.hideProgress()
                view.showToast(errMsg);
                // On failure the view still receives an empty list after the toast.
                view.handleRechargeDiscountList(ArrayList<RechargeDiscountBean>())
            }
        })
    }
}
