/*
 * Posts four self-check requests for a device, each built as a DeviceCheckModelReq from a serial
 * and, for the result and support queries, a second value no. Every method casts the shared view
 * callback to its own callback interface and keeps it in a matching lateinit field. The anonymous
 * listener then relays through that field either the possibly null response or the error text with
 * the no-network flag. The view must therefore implement each interface whose method it calls; the
 * methods share no other state, and the code imposes no call order.
 */
package com.jh.live.personals

import android.content.Context

import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.DeviceCheckModelReq
import com.jh.live.models.DeviceCheckRes
import com.jh.live.models.DeviceCheckResultRes
import com.jh.live.models.IsSupportSelfCheckRes
import com.jh.live.personals.callbacks.IDeviceCheckCallback
import com.jh.live.personals.callbacks.IDeviceCheckResultCallback
import com.jh.live.personals.callbacks.IDeviceCheckStartCallback
import com.jh.live.personals.callbacks.IIsSupportSelfCheckCallback
import com.jh.live.utils.HttpUtils

class DeviceCheckPresenter(context: Context?, sn: String, viewCallback: IBaseViewCallback?) {
    var mContext = context
    var viewCallback = viewCallback
    lateinit var req: DeviceCheckModelReq
    lateinit var iDeviceCheckCallback: IDeviceCheckCallback
    lateinit var iDeviceCheckStartCallback: IDeviceCheckStartCallback
    lateinit var iDeviceCheckResultCallback: IDeviceCheckResultCallback
    lateinit var iIsSupportSelfCheckCallback: IIsSupportSelfCheckCallback
    var sn = sn

    fun isCheck(sn: String){
        val req = DeviceCheckModelReq(sn)
        // Throws before posting if the view callback is null or lacks IDeviceCheckCallback; the
        // same rule holds for each method's own interface below.
        this.iDeviceCheckCallback = viewCallback as IDeviceCheckCallback
        HttpRequestUtils.postHttpData(req,HttpUtils.GetIsSelfCheck(),object :
            ICallBack<DeviceCheckRes>{
            // The response is passed on unchecked, so the view receives null whenever the network
            // layer delivers null.
            override fun success(obj: DeviceCheckRes?) {
                iDeviceCheckCallback?.onIsCheckSuccess(obj)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                iDeviceCheckCallback?.onIsCheckFail(errMsg,isNoNetWork)
            }
        },DeviceCheckRes::class.java)
    }

    fun startCheck(sn: String) {
        val req = DeviceCheckModelReq(sn)
        this.iDeviceCheckStartCallback = viewCallback as IDeviceCheckStartCallback
        HttpRequestUtils.postHttpData(req, HttpUtils.CommandDeviceSelfCheck(), object :
            ICallBack<DeviceCheckRes> {
            override fun success(obj: DeviceCheckRes?) {
                iDeviceCheckStartCallback?.onStartCheckSuccess(obj)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                iDeviceCheckStartCallback?.onStartCheckFail(errMsg, isNoNetWork)
            }
        }, DeviceCheckRes::class.java)
    }

    /**
     * Unlike isCheck and startCheck, the request here also carries no, so both values go to the
     * server.
     */
    fun getCheckResult(sn: String,no: String){
        val req = DeviceCheckModelReq(sn,no)
        // The listener reads this field when the reply arrives, so it reports to whichever
        // callback was last assigned here.
        this.iDeviceCheckResultCallback = viewCallback as IDeviceCheckResultCallback
        HttpRequestUtils.postHttpData(req,HttpUtils.GetSelfCheckResult(),object :
            ICallBack<DeviceCheckResultRes>{
            override fun success(obj: DeviceCheckResultRes?) {
                iDeviceCheckResultCallback?.onCheckResultSuccess(obj)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                iDeviceCheckResultCallback?.onCheckResultFail(errMsg,isNoNetWork)
            }
        },DeviceCheckResultRes::class.java)
    }

    /**
     * Sends the same two-value request as getCheckResult but to the support endpoint, and expects
     * an IsSupportSelfCheckRes.
     */
    fun getIsSupportSelfCheck(sn: String,no: String) {
        val req = DeviceCheckModelReq(sn,no)
        this.iIsSupportSelfCheckCallback = viewCallback as IIsSupportSelfCheckCallback
        HttpRequestUtils.postHttpData(req,HttpUtils.IsSupportSelfCheck(),object :
            ICallBack<IsSupportSelfCheckRes>{
            override fun success(obj: IsSupportSelfCheckRes?) {
                iIsSupportSelfCheckCallback?.onIsSupportSelfCheckSuccess(obj)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                iIsSupportSelfCheckCallback?.onIsSupportSelfCheckFail(errMsg,isNoNetWork)
            }
        },IsSupportSelfCheckRes::class.java)
    }
}
