package com.jh.amapcomponent.dto

/**
 * 获取sn一段时间的定位的dto类
 */
data class GetSNFootMarkRequest(
    val sn: String,
    val searchDay: String
)
