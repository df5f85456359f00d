/*
 * Sends two requests for BreastPieceActivity through HttpRequestUtils: the live location of a
 * device id and its track for a date. Each one shows the loading dialog before the request and
 * hides it in either callback. Successful replies go out through locationData or lineData, and
 * server-side failures and transport errors go out as text through mMessage.
 */
package com.jh.amapcomponent.lot

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.amapcomponent.dto.GetLocationRequest
import com.jh.amapcomponent.dto.GetLocationResponse
import com.jh.amapcomponent.dto.GetLocationResponseData
import com.jh.amapcomponent.dto.GetSNFootMarkRequest
import com.jh.amapcomponent.dto.GetSNFootMarkResponse
import com.jh.amapcomponent.lot.utils.HttpUrls
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack

class BreastPieceModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives only the data part of a successful location reply.
     */
    var locationData: MutableLiveData<GetLocationResponseData> = MutableLiveData()
    /**
     * Receives the whole track reply; the activity reads its data list.
     */
    val lineData: MutableLiveData<GetSNFootMarkResponse> = MutableLiveData()
    fun getNowLocation(stringExtra: String?) {
        // A null id returns without showing the dialog or posting any message.
        if (stringExtra != null) {
            // LiveData.setValue must run on the main thread, so this line and the dialog writes in
            // the callbacks assume they run there.
            mShowDialog.value = true
            val iCallBack: ICallBack<GetLocationResponse> = object :
                ICallBack<GetLocationResponse> {
                override fun success(obj: GetLocationResponse?) {
                    mShowDialog.value = false
                    // A null reply hides the dialog and posts nothing.
                    if (obj != null) {
                        if (obj.success)
                            locationData.postValue(obj.data)
                        else
                            mMessage.postValue(obj.message)
                    }
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    mShowDialog.value = false
                    mMessage.postValue(errMsg)
                }
            }
            HttpRequestUtils.postHttpData(
                GetLocationRequest(stringExtra),
                HttpUrls.GetMapStoreBase(),
                iCallBack,
                GetLocationResponse::class.java
            )
        }
    }

    fun getLineData(stringExtra: String?, workDate: String?) {
        // Unlike getNowLocation, a missing id or date is reported through mMessage before
        // returning.
        if (stringExtra == null || workDate == null){
            mMessage.postValue("参数错误,data error")
            return
        }
            mShowDialog.value = true
            val iCallBack: ICallBack<GetSNFootMarkResponse> = object :
                ICallBack<GetSNFootMarkResponse> {
                override fun success(obj: GetSNFootMarkResponse?) {
                    mShowDialog.value = false
                    if (obj != null) {
                        if (obj.success)
                            // Replies with success set are posted whole, even when their track
                            // list is empty.
                            lineData.postValue(obj)
                        else
                            mMessage.postValue(obj.message)
                    }
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    mShowDialog.value = false
                    mMessage.postValue(errMsg)
                }
            }
            HttpRequestUtils.postHttpData(
                GetSNFootMarkRequest(stringExtra, workDate),
                HttpUrls.getSNFootMark(),
                iCallBack,
                GetSNFootMarkResponse::class.java
            )

    }
}
