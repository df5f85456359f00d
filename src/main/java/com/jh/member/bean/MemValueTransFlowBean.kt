/*
 * One value transaction record, bound into a row by MemValueTransFlowAdapter.
 */
package com.jh.member.bean

data class MemValueTransFlowBean(
    val name : String,
    val subTime : String, //支付时间
    val amount : String,
    val userName : String,
    val userIcon : String,
    val type : Int,
    val orderId : String,
    val orderType : Int
)
