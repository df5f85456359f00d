/*
 * One recharge tier; a blank id makes MemberValueAdapter draw it as the add placeholder.
 */
package com.jh.member.bean

data class MemRechargeConfigsBean(
    val paymentAmount: String, //充值
    val coupon: String, //赠送
    val off: String,
    val id: String,
    val realAmount: String, //到账
    var isSelect : Boolean,

    val subTime: String
)
