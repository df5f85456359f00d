package com.jh.bean

/**
 * 智能小票签到数据
 *
 * @param address           门店地址
 * @param discountOff       折扣率
 * @param hasSign           是否签到
 * @param icon              门店logo
 * @param isSelfBill        商家是否开通自助开票权限
 * @param isSelfBillHint    自助开票说明
 * @param isSelfBillTitle   自助开票标题
 * @param name              门店名称
 * @param rule              签到规则
 * @param ruleTitle         签到规则标题
 * @param ruleLink          签到规则连接
 * @param discountOffTitle  折扣方式标题
 * @param discountOffHint   折扣方式提示
 * @param discountOffMax    折扣方式最大值
 * @param discountOffMin    折扣方式最小值
 */
data class SmartSignInfoBean(
    val address: String,
    val discountOff: String,
    val hasSign: Boolean,
    val icon: String,
    val isSelfBill: Boolean,
    val isSelfBillHint: String,
    val isSelfBillTitle: String,
    val name: String,
    val rule: String,
    val ruleTitle: String,
    val ruleLink: String,
    val discountOffTitle: String,
    val discountOffHint: String,
    val discountOffMax: Double,
    val discountOffMin: Double
)
