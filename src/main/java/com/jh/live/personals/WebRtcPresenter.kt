/*
 * Posts a WebRTC URL request for the serial given at construction and passes the response Data, or
 * the error text without the no-network flag, to the view callback.
 */
package com.jh.live.personals

import android.content.Context

import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.WebRtcModelReq
import com.jh.live.models.WebRtcModelRes
import com.jh.live.personals.callbacks.IWebRtcCallback
import com.jh.live.utils.HttpUtils

class WebRtcPresenter (context: Context?, sn: String, iBaseViewCallback: IBaseViewCallback?) {
    var mContext: Context? = context
    lateinit var iWebRtcCallback: IWebRtcCallback
    var viewCallback:IBaseViewCallback? = iBaseViewCallback
    /**
     * Mutable, so changing it before getWebRtcUrl changes which device is requested.
     */
    var sn: String = sn

    fun getWebRtcUrl(){
        val req= WebRtcModelReq(sn)
        // Throws before posting if the view callback is null or does not implement
        // IWebRtcCallback.
        this.iWebRtcCallback = viewCallback as IWebRtcCallback
        HttpRequestUtils.postHttpData(req,HttpUtils.GetWebRtcUrl(),object :
            ICallBack<WebRtcModelRes>{
            override fun success(obj: WebRtcModelRes) {
                iWebRtcCallback?.onWebRtcSuccess(obj.Data)
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                iWebRtcCallback?.onWebRtcFail(errMsg)
            }
        }, WebRtcModelRes::class.java)
    }
}
