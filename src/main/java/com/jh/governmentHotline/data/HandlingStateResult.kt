/*
 * Carries an acceptance-state check result, its state code and an optional message.
 */
package com.jh.governmentHotline.data

data class HandlingStateResult(
    var handlingStateResult: Boolean,//受理状态检查结果
    var handlingState: Int,//受理状态
    var handlingMsg: String?//消息

)
