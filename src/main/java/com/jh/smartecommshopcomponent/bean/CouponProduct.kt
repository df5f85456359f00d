/*
 * Holds one product record attached to a coupon, with ids, display fields and modification info,
 * all as strings.
 */
package com.jh.smartecommshopcomponent.bean

data class CouponProduct(
    val appId: String,
    val couponId: String,
    val id: String,
    val modifiedBy: String,
    val modifiedOn: String,
    val productId: String,
    val productName: String,
    val productPic: String,
    val productPrice: String,
    val subId: String,
    val subTime: String
)
