package com.jh.waiterorder.bean

/**
 * 用户信息
 */
data class SmartUserInfoBean(
        val id: String,
        val name: String?,
        val phoneNubmer: String?
)
