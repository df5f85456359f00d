/*
 * Reports a device ability request back to the view: the DeviceAbility on success, or an optional
 * failure message.
 */
package com.jh.live.personals.callbacks

import com.jh.live.bases.IBaseViewCallback
import com.jh.live.models.DeviceAbility

interface IDeviceAbilityCallback: IBaseViewCallback {
    fun onDeviceAbilitySuccess(ability: DeviceAbility)
    fun onDeviceAbilityFail(msg: String?)
}
