/*
 * Presenter that sends two POST requests through HttpRequestUtils and forwards each outcome to the
 * matching ConstantView.BleAgainstRulesView method. Each call builds its request object, takes the
 * URL from BleHttpUtil and has the reply parsed into the given response class. No state is kept
 * between calls, so paging is tracked by the caller.
 */
package com.jh.hardware.bluetooth.impl

import com.jh.common.bean.ContextDTO
import com.jh.hardware.bluetooth.model.BleAgainstRulesAppealRequest
import com.jh.hardware.bluetooth.model.BleAgainstRulesAppealResponse
import com.jh.hardware.bluetooth.model.BleAgainstRulesRequest
import com.jh.hardware.bluetooth.model.BleAgainstRulesResponse
import com.jh.hardware.bluetooth.presenter.IBleAgainstRulesPresenter
import com.jh.hardware.bluetooth.util.BleHttpUtil
import com.jh.hardware.bluetooth.view.ConstantView
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack

class BleAgainstRulesPresenterImp(val mView: ConstantView.BleAgainstRulesView) :
    IBleAgainstRulesPresenter {

    override fun getAgainstRules(currentPage: Int, pageSize: Int) {
        // The current user id is read on each call and sent with the page values the caller passes
        // in.
        val userId = ContextDTO.getUserId()
        HttpRequestUtils.postHttpData(BleAgainstRulesRequest(false, currentPage, pageSize, userId),
            BleHttpUtil.getAgainstRules(),
            object : ICallBack<BleAgainstRulesResponse> {
                override fun success(obj: BleAgainstRulesResponse?) {
                    mView.onGetAgainstRulesSuccess(obj!!)
                }
                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // The no-network flag is passed along so the view can tell a missing
                    // connection apart from a server error.
                    mView.onGetAgainstRulesFail(errMsg, isNoNetWork)
                }
            }, BleAgainstRulesResponse::class.java
        )
    }

    override fun processAppeal() {
        // processAppeal takes no arguments, so its request is always built from the same fixed
        // value.
        HttpRequestUtils.postHttpData(BleAgainstRulesAppealRequest(""),
            BleHttpUtil.getAgainstRulesAppeal(),
            object : ICallBack<BleAgainstRulesAppealResponse> {
                override fun success(obj: BleAgainstRulesAppealResponse?) {
                    mView.onGetAgainstRulesAppealSuccess(obj!!)
                }
                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    // Unlike the list request, this failure passes only the message and drops the
                    // no-network flag.
                    mView.onGetAgainstRulesAppealFail(errMsg)
                }
            }, BleAgainstRulesAppealResponse::class.java
        )
    }
}
