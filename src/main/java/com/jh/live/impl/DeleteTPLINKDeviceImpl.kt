/*
 * Deletes a camera or video recorder from the cloud project by uid in two requests. It first
 * searches the project's device list for the uid, then deletes the first device found.
 * deleteDevice(Context, ...) stores the context and callback in fields that the lookup callback
 * and the private deleteDevice(SMBCloudSDKDeviceBean) both read, so a later call replaces what an
 * earlier one stored. Each outcome is reported with one deleteSuccess or deleteFail call on the
 * stored callback, if there is one. A shared instance comes from getInstance, and toDeleteDevice
 * serves the IDeleteTPDeviceCallBack interface.
 */
package com.jh.live.impl

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jh.liveinterface.businterface.IDeleteTPDeviceCallBack
import com.jh.liveinterface.interfaces.IDeleteTPLINKDeviceCallBack
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppAndParam
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppOrParam
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceFailInfo
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceID

class DeleteTPLINKDeviceImpl: IDeleteTPDeviceCallBack {
    private var callBack: IDeleteTPLINKDeviceCallBack?=null
    private var context: Context? = null

    fun deleteDevice(mContext:Context?,uid: String?,iDeleteTPLINKDeviceCallBack: IDeleteTPLINKDeviceCallBack?){
        this.context = mContext
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && context === mContext) context = null
        })
        this.callBack = iDeleteTPLINKDeviceCallBack
        // A null uid fails at once with a fixed message, before any request is made.
        if (uid == null){
            callBack?.deleteFail("uid为空")
            return
        }
        Log.e("jdoe",uid)
        var tpUid = uid
        // A uid that starts with "TP1" keeps characters 3 to 19, so "TP1" followed by 17
        // characters gives those 17 characters. A shorter one keeps everything after "TP1".
        if (uid.startsWith("TP1")){
            tpUid = uid.substring(3,minOf(20, uid.length))
        }
        // Searches the project's surveillance cameras and network video recorders for tpUid, and
        // the lambda below receives the matches.
        SMBCloudSDKContext.reqGetDeviceListInProjectApplication(
            SMBCloudSDKContext.getLifecycleScope(context as LifecycleOwner),
            0,
            50,
            GetDeviceInProAppAndParam(
deviceSearchVal = 1,
deviceTypes = arrayListOf("SURVEILLANCECAMERA", "NETWORKVIDEORECORDER")
            ),
            GetDeviceInProAppOrParam(tpUid),
            hashMapOf()
        ) { errorCode, responseCode, result ->
            if (SMBCloudSDKContext.isRequestSuccess(errorCode) && result.isNotEmpty()) {
                // Only the first match is deleted, even when the search returns several devices.
                deleteDevice(result[0])
            } else {
                // When the lookup fails or finds nothing, callBack is told the delete failed.
                callBack?.deleteFail(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                Log.e("jdoe",SMBCloudSDKContext.getErrorCodeMessage(errorCode))
            }
        }
    }

    private fun deleteDevice(device: SMBCloudSDKDeviceBean){
        // A device that is not a channel IPC uses channel 0, and a channel IPC keeps its own
        // channel id.
        val channelId = if (device.isChannelIPC()) device.getChannelId() else 0
        // Both identifier slots of the SMBCloudSDKDeviceID get the device's QR code.
        val deleteDeviceLists = arrayListOf(SMBCloudSDKDeviceID(device.getQrCode(), device.getQrCode(), channelId))
        SMBCloudSDKContext.reqDeleteDeviceList(
            SMBCloudSDKContext.getLifecycleScope(context as LifecycleOwner),
            deleteDeviceLists,
            0
        ) { errorCode, deleteFailInfoList ->
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)){
                // A request that succeeds can still list per-device failures, so the code looks
                // for the entry whose mac and QR code both match this device.
                val deviceFailInfo: SMBCloudSDKDeviceFailInfo? =
                    deleteFailInfoList.firstOrNull {
                        it.getMac() == device.getMac() && it.getQrCode() == device.getQrCode()
                    }
                // A missing entry counts as error code 0. For example, an empty fail list gives
                // success, while a matching entry with code 5 gives failure.
                if ((deviceFailInfo?.getErrorCode() ?: 0) == 0) {
                    Log.e("jdoe","删除成功")
                    callBack?.deleteSuccess()
                }else{
                    // The message is built from the request's errorCode, not from the fail entry's
                    // own code.
                    callBack?.deleteFail(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                    Log.e("jdoe",SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                }
            }else{
                callBack?.deleteFail(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                Log.e("jdoe",SMBCloudSDKContext.getErrorCodeMessage(errorCode))
            }
        }
    }

    override fun toDeleteDevice(mContext: Context, uid: String?) {
        // Passes a null callback, which replaces any stored one, so no result of this delete is
        // reported to anyone.
        deleteDevice(mContext,uid,null)
    }

    companion object{
        private var mInstance: DeleteTPLINKDeviceImpl? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): DeleteTPLINKDeviceImpl {
            if (mInstance == null) {
                mInstance = DeleteTPLINKDeviceImpl()
            }
            return mInstance!!
        }
    }


}
