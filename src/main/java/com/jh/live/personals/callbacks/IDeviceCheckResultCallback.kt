/*
 * View callback for a device check's result: a nullable DeviceCheckResultRes on success, or an
 * error message and a no-network flag.
 */
package com.jh.live.personals.callbacks

import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.DeviceCheckResultRes

interface IDeviceCheckResultCallback : IBaseViewCallback {
    fun onCheckResultSuccess(res: DeviceCheckResultRes?)
    fun onCheckResultFail(errMsg: String?, isNoNetWork: Boolean)
}
