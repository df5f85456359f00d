/*
 * Posts a device page ability request built from the serial, channel, stored organisation id, app
 * id and logged-in user id, and passes the response Content or the error text to the view
 * callback.
 */
package com.jh.live.personals

import android.content.Context

import com.jh.common.app.application.AppSystem
import com.jh.common.login.ILoginService
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.AbilityReq
import com.jh.live.models.AbilityRes
import com.jh.live.personals.callbacks.IDeviceAbilityCallback
import com.jh.live.utils.HttpUtils

class DeviceAbilityPresenter(context: Context?, iBaseViewCallback: IBaseViewCallback?) {
    var mContext: Context? = context
    lateinit var iCallBack: IDeviceAbilityCallback
    var viewCallback:IBaseViewCallback? = iBaseViewCallback

    fun getDeviceAbility(sn:String,channelNo: String){
        // Read fresh from shared preferences on every call.
        val organId = JHSharedPreferencesUtils.init(mContext).getString("PageOrgId")
        val hessionApiId = AppSystem.getInstance().appId
        val loginUserId = ILoginService.getIntance().loginUserId
        val req= AbilityReq(sn,channelNo,organId,hessionApiId,loginUserId)
        // Throws before any request if the view callback is null or does not implement
        // IDeviceAbilityCallback.
        this.iCallBack = viewCallback as IDeviceAbilityCallback
        HttpRequestUtils.postHttpData(req,HttpUtils.GetDevicePageAbility(),object :
            ICallBack<AbilityRes>{
            override fun success(obj: AbilityRes) {
                iCallBack?.onDeviceAbilitySuccess(obj.Content)
            }

            // Only the message reaches the view; the no-network flag is dropped.
            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                iCallBack?.onDeviceAbilityFail(errMsg)
            }
        }, AbilityRes::class.java)
    }
}
