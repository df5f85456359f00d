/*
 * Sends three audit-related POST requests through HttpRequestUtils and hands each parsed response
 * to observers through its own LiveData, so a screen calls a method and then reacts in its
 * observer rather than to a return value. Results arrive later via postValue, which may be called
 * from the callback's thread and delivers on the main thread. The two list requests post nothing
 * when they fail. The status request posts false both for a failed request and for a server reply
 * whose IsSuccess is false.
 */
package com.jh.einfo.audit.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.einfo.audit.data.AuditBean
import com.jh.einfo.audit.data.AuditListBean
import com.jh.einfo.audit.data.AuditListReq
import com.jh.einfo.audit.data.AuditLogBean
import com.jh.einfo.audit.data.AuditLogListBean
import com.jh.einfo.audit.data.AuditLogListReq
import com.jh.einfo.audit.data.AuditStatusReq
import com.jh.einfo.audit.data.AuditStatusRes
import com.jh.einfo.utils.HttpUtils
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack

class AuditViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 接口-审核列表
     */
    val auditListRes: MutableLiveData<MutableList<AuditBean>> by lazy {
        MutableLiveData<MutableList<AuditBean>>()
    }

    /**
     * 接口-审核日志列表
     */
    val auditLogListRes: MutableLiveData<MutableList<AuditLogBean>> by lazy {
        MutableLiveData<MutableList<AuditLogBean>>()
    }

    /**
     * 接口-审核状态
     */
    val auditStatusRes: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * 获取审核列表-接口
     */
    fun getBusinessStatusAuditList(auditListReq: AuditListReq) {
        HttpRequestUtils.postHttpData(auditListReq, HttpUtils.getBusinessStatusAuditList(), object : ICallBack<AuditListBean> {
            override fun success(obj: AuditListBean) {
                auditListRes.postValue(obj.data)
            }

            // Failures post nothing, so observers of auditListRes keep the last list they received
            // and get no error signal.
            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
            }
        }, AuditListBean::class.java)
    }

    /**
     * 获取审核日志列表-接口
     */
    fun getGetStoreBusinessStatusLogList(auditLogListReq: AuditLogListReq) {
        HttpRequestUtils.postHttpData(auditLogListReq, HttpUtils.getGetStoreBusinessStatusLogList(), object : ICallBack<AuditLogListBean> {
            override fun success(obj: AuditLogListBean) {
                // Only the Data field of the response is forwarded; the rest of AuditLogListBean
                // is dropped.
                auditLogListRes.postValue(obj.Data)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
            }
        }, AuditLogListBean::class.java)
    }

    /**
     * 审核商户营业状态-接口
     */
    fun doAuditBusinessStatus(doAuditStatusReq: AuditStatusReq) {
        HttpRequestUtils.postHttpData(doAuditStatusReq, HttpUtils.doAuditBusinessStatus(), object : ICallBack<AuditStatusRes> {
            override fun success(obj: AuditStatusRes) {
                auditStatusRes.postValue(obj.IsSuccess)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                // A failed request also posts false, so observers cannot tell it apart from a
                // server that answered with IsSuccess false.
                auditStatusRes.postValue(false)
            }
        }, AuditStatusRes::class.java)
    }
}
