/*
 * Wraps a list of AllCouponBean.DataBean.CouponsBean entries under a single data field.
 */
package com.jh.waiterorder.bean

data class SmartCouponBean (
        val data : List<AllCouponBean.DataBean.CouponsBean>
)
