/*
 * Holds one street record from DemoStreetListBean.Data, with every field non-null.
 */
package com.jh.live.demostoremanager.bean

data class Data(
    val addr: String,
    val code: String,
    val level: Int,
    val linkname: String,
    val linktel: String,
    val name: String,
    val point: String,
    val remark: String,
    val subtime: String,
    val time: String,
    val demoId: String
)
