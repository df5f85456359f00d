package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * content
 * {
 *
"RewardType": "RedPacket", //RedPacket = 红包 Coupon = 优惠券
"CouponTypeRemark": "优惠券",
"CouponType": "DeliveryCoupon",
"CouponAmount": 5.00,
"RewardRelation": "U_Example_0000000",
"RewardGetState": 2 // 红包获取状态 用户领取了红包，0等随机生成，1等后台生成，2已经生成随机金额
}
 *
 */

data class Reward(
    @SerializedName("RewardType") var rewardType: String,
    @SerializedName("CouponTypeRemark") var couponTypeRemark: String,
    @SerializedName("CouponType") var couponType: String,
    @SerializedName("CouponAmount") var couponAmount: Double,
    @SerializedName("RewardRelation") var rewardRelation: String,
    @SerializedName("RewardGetState") var rewardGetState: Int,
) : Serializable {

}
