/*
 * View callback for a device check: a nullable DeviceCheckRes on success, or a message and a
 * no-network flag.
 */
package com.jh.live.personals.callbacks

import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.DeviceCheckRes

interface IDeviceCheckCallback : IBaseViewCallback {
    fun onIsCheckSuccess(res: DeviceCheckRes?)
    fun onIsCheckFail(errMsg: String?, isNoNetWork: Boolean)
}
