/*
 * Recharge tiers plus an on/off flag; the tier list can be replaced or edited.
 */
package com.jh.member.bean

data class MemberValueBean(
    var rechargeConfigs  : MutableList<MemRechargeConfigsBean>,
    val enabled  : Boolean //true  开关
)
