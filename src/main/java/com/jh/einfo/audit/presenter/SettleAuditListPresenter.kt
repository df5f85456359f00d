/*
 * Sends two audit requests through HttpRequestUtils.postHttpData and reports each result to the
 * callback v: the enterprise-entry audit list and the audit decision. Both methods follow the same
 * path. Each builds a request body, posts it to an address from HttpUtils, and turns the parsed
 * response into a success or error call on v. A null response or one with IsSuccess false goes to
 * the error method, as does any transport failure, so each reply from the network layer ends in
 * one call on v.
 */
package com.jh.einfo.audit.presenter

import com.jh.common.app.application.AppSystem
import com.jh.common.login.ILoginService
import com.jh.einfo.audit.callback.SettleAuditListCallback
import com.jh.einfo.audit.data.BaseSettleAuditRes
import com.jh.einfo.audit.data.ReqAutoAudit
import com.jh.einfo.audit.data.ReqGetBusinessEnterAuditList
import com.jh.einfo.audit.data.ResGetBusinessEnterAuditList
import com.jh.einfo.audit.data.SettleAuditScreen
import com.jh.einfo.utils.HttpUtils
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.AppCommonParamUtils

/*
 * @Description:    审核列表presenter
 */
class SettleAuditListPresenter(val v: SettleAuditListCallback) {
    fun getBusinessEnterAuditList(
        storeName: String,
        status: Int,
        pageNum: Int,
        screen: SettleAuditScreen
    ) {
        JHRequestSettingParam().setConnectTimeout(6000)
        // Constructor arguments are positional, so their order must match
        // ReqGetBusinessEnterAuditList. The page size is fixed at 10, and the app, org and user
        // ids are read when the call is made rather than passed in by the caller.
        HttpRequestUtils.postHttpData(
            ReqGetBusinessEnterAuditList(
                screen.CityCodes,
                screen.CommunityIds,
                screen.DistrictCodes,
                screen.LocationIds,
                screen.MainIds,
                screen.OperateIds,
                pageNum,
                10,
                screen.ProvinceCodes,
                AppSystem.getInstance().appId,
                AppCommonParamUtils.getOrgId(),
                status,
                storeName,
                ILoginService.getIntance().loginUserId
            ),
            HttpUtils.getBusinessEnterAuditList(),
            object : ICallBack<ResGetBusinessEnterAuditList> {
                override fun success(obj: ResGetBusinessEnterAuditList?) {
                    obj?.let {
                        if (it.IsSuccess) {
                            // If Data is null, listSuccess receives null instead of an empty list;
                            // a non-null Data is copied into a new mutable list first.
                            v?.listSuccess(obj.Data?.toMutableList())
                        } else {
                            v?.listError(obj.Message)
                        }
                    } ?: run {
                        // A null body is reported as an error with a fixed message, not treated as
                        // an empty page.
                        v?.listError("获取列表数据失败")
                    }
                }

                // isNoNetWork is ignored, so an offline failure and a server-side failure reach
                // listError the same way.
                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    v?.listError(errMsg)
                }
            },
            ResGetBusinessEnterAuditList::class.java
        )
    }

    /**
     * 审核列表审核
     * storeId:门店id
     * status：审核结果
     * msg：审核信息 审核无需填写
     */
    fun autoAudit(
        storeId: String,
        status: Boolean,
        msg: String
    ) {
        // ReqAutoAudit takes status first and storeId third, a different order from autoAudit's
        // own parameters, and adds the logged-in user id.
        HttpRequestUtils.postHttpData(
            ReqAutoAudit(
                status, msg, storeId, ILoginService.getIntance().loginUserId
            ),
            HttpUtils.autoAudit(),
            object : ICallBack<BaseSettleAuditRes> {
                override fun success(obj: BaseSettleAuditRes?) {
                    obj?.let {
                        if (it.IsSuccess) {
                            // The whole response object is passed on, not only a success flag.
                            v?.auditSuccess(obj)
                        } else {
                            v?.auditError(obj.Message)
                        }
                    } ?: run {
                        v?.auditError("审核失败")
                    }
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    v?.auditError(errMsg)
                }
            },
            BaseSettleAuditRes::class.java
        )
    }
}
