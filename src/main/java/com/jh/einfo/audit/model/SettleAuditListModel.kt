/*
 * Builds request objects from the caller's arguments plus app-wide values (app id, org id,
 * logged-in user id), posts them with HttpRequestUtils, and reports each outcome through pairs of
 * LiveData, one for data and one for a message. Every path of each callback posts exactly one
 * value per pair. The list request and autoAudit each fill one pair, and getRipxAuthInfo fills two
 * pairs. Observers must watch both members of a pair to see every outcome. The LiveData objects
 * are created lazily on first access, and calls are fire-and-forget with no cancellation or
 * ordering between overlapping requests.
 */
package com.jh.einfo.audit.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.common.app.application.AppSystem
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.current.lifecycle.BaseViewModel
import com.jh.einfo.audit.data.BaseSettleAuditRes
import com.jh.einfo.audit.data.ReqAutoAudit
import com.jh.einfo.audit.data.ReqGetBusinessEnterAuditList
import com.jh.einfo.audit.data.ReqGetRipxAuthInfo
import com.jh.einfo.audit.data.ResGetBusinessEnterAuditList
import com.jh.einfo.audit.data.ResGetOperAndLabel
import com.jh.einfo.audit.data.SettleAuditListData
import com.jh.einfo.audit.data.SettleAuditScreen
import com.jh.einfo.utils.HttpUtils
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.AppCommonParamUtils

class SettleAuditListModel(application: Application) : BaseViewModel(application) {
    /**
     * settle_audit_list 列表数据
     */
    val auditList: MutableLiveData<MutableList<SettleAuditListData>> by lazy { MutableLiveData<MutableList<SettleAuditListData>>() }
    /**
     * Receives the server's Message, a fixed fallback text, or the transport errMsg for the list
     * request; errMsg is nullable, so observers can receive null.
     */
    val auditListMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * autoAudit 自动审核结果
     */
    val autoAudit: MutableLiveData<BaseSettleAuditRes> by lazy { MutableLiveData<BaseSettleAuditRes>() }
    /**
     * Receives failure text for autoAudit from the same three sources as auditListMsg, including a
     * possibly null errMsg.
     */
    val autoAuditMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * settle_audit_list 业态
     */
    val operList: MutableLiveData<MutableList<ResGetOperAndLabel.DataBean.MainLabelListBean>> by lazy { MutableLiveData<MutableList<ResGetOperAndLabel.DataBean.MainLabelListBean>>() }
    /**
     * operList/operMsg and mainLabel/labelMsg are both filled by the single getRipxAuthInfo
     * request.
     */
    val operMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * settle_audit_list 兼营范围
     */
    val mainLabel: MutableLiveData<MutableList<ResGetOperAndLabel.DataBean.MainLabelListBean>> by lazy { MutableLiveData<MutableList<ResGetOperAndLabel.DataBean.MainLabelListBean>>() }
    val labelMsg: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * 入驻审核列表
     */
    fun getBusinessEnterAuditList(storeName: String, status: Int, pageNum: Int, screen: SettleAuditScreen) {
        // The screen filters are passed positionally in the constructor's order together with
        // pageNum, status, storeName and the app, org and user ids, so swapping two arguments of
        // the same type would still compile.
        val list = ReqGetBusinessEnterAuditList(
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
        )
        JHRequestSettingParam().setConnectTimeout(6000)
        HttpRequestUtils.postHttpData(list, HttpUtils.getBusinessEnterAuditList(), object : ICallBack<ResGetBusinessEnterAuditList> {
            override fun success(obj: ResGetBusinessEnterAuditList?) {
                if (obj != null) {
                    // A successful response without Data falls to the else branch, so observers
                    // get obj.Message rather than an empty list; Data is copied into a new mutable
                    // list before posting.
                    if (obj.IsSuccess && obj.Data != null) {
                        auditList.postValue(obj.Data.toMutableList())
                    }else{
                        auditListMsg.postValue(obj.Message)
                    }
                } else {
                    // A null response body is treated as a failure with a fixed message.
                    auditListMsg.postValue("获取列表数据失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                auditListMsg.postValue(errMsg)
            }
        }, ResGetBusinessEnterAuditList::class.java)
    }

    /**
     * 自动审核
     */
    fun autoAudit(storeId: String, status: Boolean, msg: String) {
        // The logged-in user id is read when autoAudit runs, so the request carries whoever is
        // signed in at that moment.
        val autoAuditReq = ReqAutoAudit(status, msg, storeId, ILoginService.getIntance().loginUserId)
        HttpRequestUtils.postHttpData(autoAuditReq, HttpUtils.autoAudit(), object : ICallBack<BaseSettleAuditRes> {
            override fun success(obj: BaseSettleAuditRes?) {
                if (obj != null) {
                    if (obj.IsSuccess) {
                        // The whole response is posted, not only its flag, so observers can read
                        // its other fields.
                        autoAudit.postValue(obj)
                    }else{
                        autoAuditMsg.postValue(obj.Message)
                    }
                } else {
                    autoAuditMsg.postValue("审核失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                autoAuditMsg.postValue(errMsg)
            }
        }, BaseSettleAuditRes::class.java)
    }

    /**
     * 获取业态与兼营范围
     */
    fun getRipxAuthInfo() {
        // If the component lookup returns null or an object of another type, currentRoles stays
        // null and the request is sent without roles.
        val iConfigChangeService = ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null)
        val currentRoles =
            if (iConfigChangeService is IAutoConfigTempInterface)
                // Roles are forwarded only when userIdentity equals "3"; any other identity also
                // yields null.
                if ("3" == iConfigChangeService.userIdentity)
                    iConfigChangeService.currentRoles
                else null
            else null

        //获取业务兼营范围与业态 列表
        val ripxAuthInfo = ReqGetRipxAuthInfo(
            AppSystem.getInstance().appId,
            AppCommonParamUtils.getOrgId(),
            ILoginService.getIntance().loginUserId,
            ILoginService.getIntance().loginUserId,
            currentRoles
        )
        HttpRequestUtils.postHttpData(ripxAuthInfo, HttpUtils.getRipxAuthInfo(), object : ICallBack<ResGetOperAndLabel> {
            override fun success(obj: ResGetOperAndLabel?) {
                if (obj != null) {
                    if (obj.isIsSuccess && obj.data != null) {
                        // The two lists are checked independently, so one can be posted while the
                        // other reports its failure message; an empty list never reaches operList
                        // or mainLabel.
                        if (obj.data.opertypeList.isNotEmpty()) {
                            operList.postValue(obj.data.opertypeList)
                        } else {
                            operMsg.postValue("获取业态失败")
                        }
                        if (obj.data.mainLabelList.isNotEmpty()) {
                            mainLabel.postValue(obj.data.mainLabelList)
                        } else {
                            labelMsg.postValue("获取兼营范围失败")
                        }
                    } else {
                        // A rejected response posts the same server message to both message
                        // fields, so each pair's observers learn of the failure.
                        operMsg.postValue(obj.message)
                        labelMsg.postValue(obj.message)
                    }
                } else {
                    operMsg.postValue("获取业态失败")
                    labelMsg.postValue("获取兼营范围失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                // Transport failures likewise go to both message fields, with the same possibly
                // null errMsg.
                operMsg.postValue(errMsg)
                labelMsg.postValue(errMsg)
            }
        }, ResGetOperAndLabel::class.java)
    }
}
