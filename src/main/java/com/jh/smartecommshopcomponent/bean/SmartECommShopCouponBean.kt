/*
 * Holds one coupon's values; all are fixed at construction except isReceive and useState, which
 * are var and can change on the same object.
 */
package com.jh.smartecommshopcomponent.bean

/**
 * Data class equality and hashCode cover every property, so changing isReceive or useState also
 * changes the object's hash.
 */
data class SmartECommShopCouponBean(
    val beginTime: String,
    val cash: String,
    val code: String,
    val couponId: String,
    val couponProducts: List<CouponProduct>,
    val couponType: String,
    val description: String,
    val direction: String,
    val effectCash: String,
    val endTime: String,
    val expirationDate: String,
    val id: String,
    val isAfterPay: Boolean,
    val isCentre: Boolean,
    var isReceive: Boolean,
    val limitCondition: String,
    val limitDirection: String,
    val limitType: String,
    val name: String,
    val povOfValidity: String,
    val povType: String,
    val qrCode: String,
    val receiveBeginTime: String,
    val receiveEndTime: String,
    val shopId: String,
    val shopName: String,
    val storeId: String,
    val subTime: String,
    val useType: String,
    val userCouponState: String,
    var useState: String,
)
