/*
 * Wraps a list of GroupCouponBean items, imported from the response package, under data.
 */
package com.jh.waiterorder.bean

import com.jh.waiterorder.bean.response.GroupCouponBean

data class SmartGroupCouponBean(
        val data: List<GroupCouponBean>
)
