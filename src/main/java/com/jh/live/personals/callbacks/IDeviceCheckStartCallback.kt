/*
 * View callback for starting a device check. It gets the same nullable DeviceCheckRes type as
 * IDeviceCheckCallback, or a message and a no-network flag.
 */
package com.jh.live.personals.callbacks

import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.DeviceCheckRes

interface IDeviceCheckStartCallback : IBaseViewCallback {
    fun onStartCheckSuccess(res: DeviceCheckRes?)
    fun onStartCheckFail(errMsg: String?, isNoNetWork: Boolean)
}
