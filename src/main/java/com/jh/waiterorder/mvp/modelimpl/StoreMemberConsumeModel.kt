/*
 * A ViewModel that runs two member requests and publishes their outcomes as LiveData pairs:
 * memberConsume POSTs a consumption record and fills memberConsumeResult or memberConsumeErrMsg,
 * and getMemberInfo GETs member details by phone and fills memberInfo or memberInfoErrMsg. Every
 * outcome goes through postValue, which can be called from any thread. Observers should watch both
 * LiveData of a pair, because each request settles by posting to exactly one of the two.
 */
package com.jh.waiterorder.mvp.modelimpl

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.jh.basic.SmartBaseViewModel
import com.jh.ordermeal.utils.HttpUtils
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.waiterorder.bean.ConsumeData
import com.jh.waiterorder.bean.ReqMemberConsume
import com.jh.waiterorder.bean.ResMemberConsume
import com.jh.waiterorder.bean.ResMemberInfo

class StoreMemberConsumeModel(application: Application) : SmartBaseViewModel(application) {

    /**
     * Created lazily on first access, so an observer and a callback reading this field both get
     * the same instance.
     */
    val memberConsumeResult: MutableLiveData<ConsumeData> by lazy {
        MutableLiveData<ConsumeData>()
    }

    val memberConsumeErrMsg: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun memberConsume(totalAmount: Double, memberPhone: String) {
        // The arguments go to ReqMemberConsume as phone, then amount, then the constant 12, in
        // that order.
        val consume = ReqMemberConsume(memberPhone, totalAmount, 12)
        NetWorkPostHelper.getInstance()
            .postJsonObject(HttpUtils.orderManage(), consume)
            .tag(this)
            .enqueue(object : GsonResponseHandler<ResMemberConsume>() {
                override fun onSuccess(
                    statusCode: Int,
                    response: ResMemberConsume?
                ) {
                    // A null body is not treated as success; the fixed fallback message is posted
                    // instead.
                    if (response != null) {
                        // A successful response without data is reported as an error
                        if (response.isSuccess && response.data != null) {
                            memberConsumeResult.postValue(response.data)
                        } else {
                            // The server's own message is forwarded as is, even if it is null or
                            // empty.
                            memberConsumeErrMsg.postValue(response.message)
                        }
                    } else {
                        memberConsumeErrMsg.postValue("提交数据失败")
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    errorMsg: String?
                ) {
                    // A null or empty errorMsg is replaced by the fixed fallback text, so
                    // observers never receive an empty error.
                    memberConsumeErrMsg.postValue(if (TextUtils.isEmpty(errorMsg)) "提交数据失败" else errorMsg)
                }

            });
    }

    val memberInfo: MutableLiveData<ResMemberInfo> by lazy {
        MutableLiveData<ResMemberInfo>()
    }
    val memberInfoErrMsg: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun getMemberInfo(phoneNumber: String) {
        NetWorkGetHelper.getInstance().getJsonObject(
            HttpUtils.getMemberInfo(phoneNumber),
            null
        ).tag(this).enqueue(object : GsonResponseHandler<ResMemberInfo>() {
            // The response is posted without any success check, unlike memberConsume, so a body
            // that reports an error still lands in memberInfo.
            override fun onSuccess(statusCode: Int, response: ResMemberInfo) {
                memberInfo.postValue(response)
            }

            override fun onFailure(statusCode: Int, errorMsg: String?) {
                // Uses the same fallback rule as memberConsume, but with its own fixed message
                // text.
                memberInfoErrMsg.postValue(if (TextUtils.isEmpty(errorMsg)) "获取数据失败" else errorMsg)
            }
        })
    }
}
