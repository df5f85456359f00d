/*
 * Connects the comment view to its model. Each request forwards its result to the view. A failure
 * becomes an empty list or null, so the view always gets an answer. Once the view is destroyed,
 * pending calls are cancelled and a flag stops any late callback from touching the view.
 */
package com.jh.smartecommproductdetailscomponent.mvp.presenterimpl

import com.jh.basic.BasePresenter
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentBean
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentStateBean
import com.jh.smartecommproductdetailscomponent.mvp.imodel.SmartECommProCommentModel
import com.jh.smartecommproductdetailscomponent.mvp.iview.SmartECommProCommentView

class SmartECommProCommentPresenterImpl: BasePresenter<SmartECommProCommentModel, SmartECommProCommentView>() {

    /**
     * Set only in onViewDestroy and never cleared, so callbacks after destruction are dropped.
     */
    private var isDestroy = false

    override fun onViewDestroy() {
        model?.let {
            it.cancelRequest()
        }
        // Cancellation comes first, but a response already being delivered can still arrive, so
        // the flag guards it.
        isDestroy = true
    }

    fun getCommentList(proId: String, limit: Int, page: Int, type: Int) {
        model.getCommentList(proId, limit, page, type, object : ICallBack<List<SmartECommProCommentBean>> {
            override fun success(mList: List<SmartECommProCommentBean>) {
                if (isDestroy) return
                view.handleCommentList(mList)
            }
            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) return
                // A failure shows as an empty list, the same as a product with no comments.
                view.handleCommentList(ArrayList())
            }
        })
    }

    fun getCommentState(proId: String) {
        model.getCommentState(proId, object : ICallBack<SmartECommProCommentStateBean?> {
            override fun success(bean: SmartECommProCommentStateBean?) {
                if (isDestroy) return
                view.handleCommentState(bean)
            }
            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                if (isDestroy) return
                // Null stands for failure here, though a successful call may also deliver null.
                view.handleCommentState(null)
            }
        })
    }


}
