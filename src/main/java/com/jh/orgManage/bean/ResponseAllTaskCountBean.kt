/*
 * Pairs a user ID with a count kept as a string.
 */
package com.jh.orgManage.bean

data class ResponseAllTaskCountBean constructor(
    //总数目
    val compTotalNum: String,
    val userId: String
)
