package com.jh.electronicwalletcomponent.bean

//充值优惠实体类
data class RechargeDiscountBean(
    val amount: String,
    val coupons: List<String>,
    val discount: String,
    val id: String,
    val realAmount: String,
    var isSelect:Boolean
)
