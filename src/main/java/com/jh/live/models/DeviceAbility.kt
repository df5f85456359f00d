/*
 * Describes a device model and version with its list of abilities.
 */
package com.jh.live.models

data class DeviceAbility(
    var DeviceModel: String, // 设备型号
    var DeviceVersion: String, // 设备版本
    var Abilitys: List<Ability>
)
