/*
 * Response envelope holding a DeviceAbility Content, status Code, Message, String Data and
 * IsSuccess.
 */
package com.jh.live.models

data class AbilityRes(
    var Content: DeviceAbility,
    var Message: String,
    var Code: String,
    var Data: String,
    var IsSuccess: Boolean
)
