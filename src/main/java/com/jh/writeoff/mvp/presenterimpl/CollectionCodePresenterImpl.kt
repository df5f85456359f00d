/*
 * Presenter that forwards a shop id to the model's collection-code request and cancels the model's
 * requests once the view is destroyed.
 */
package com.jh.writeoff.mvp.presenterimpl

import com.jh.basic.BasePresenter
import com.jh.bean.SmartCollectionCodeBean
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.writeoff.mvp.imodel.ICollectionCodeModel
import com.jh.writeoff.mvp.iview.ICollectionCodeView

class CollectionCodePresenterImpl : BasePresenter<ICollectionCodeModel, ICollectionCodeView>() {
    private var isDestroy = false
    /**
     * Runs when the view goes away; the null check skips cancellation if no model was created.
     */
    override fun onViewDestroy() {
        isDestroy = true
        if (model != null) {
            model?.cancelRequest()
        }
    }

    /**
     * 获取二维码
     */
    fun getCollectionCode(shopId: String) {
        model.getCollectionCode(shopId, object : ICallBack<SmartCollectionCodeBean> {
            override fun success(obj: SmartCollectionCodeBean?) {

            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {

            }

        })

    }
}
