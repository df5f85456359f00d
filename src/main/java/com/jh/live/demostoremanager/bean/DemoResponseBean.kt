/*
 * Response envelope whose Data is a plain String. ResultCode and StatusCode are typed Any, so any
 * value fits.
 */
package com.jh.live.demostoremanager.bean

data class DemoResponseBean(
        val Code: String,
        val IsSuccess: Boolean,
        val Message: String,
        val ResultCode: Any,
        val StatusCode: Any,
        val Data: String
)
