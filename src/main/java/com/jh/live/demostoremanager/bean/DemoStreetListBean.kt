/*
 * Response envelope carrying a list of Data street records with TotalCount. Content, ResultCode
 * and StatusCode are typed Any.
 */
package com.jh.live.demostoremanager.bean

data class DemoStreetListBean(
    val Code: String,
    val Content: Any,
    val Data: List<Data>,
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: Any,
    val StatusCode: Any,
    val TotalCount: Int
)
