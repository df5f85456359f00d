/*
 * Holds one discount record; all five constructor fields are required, non-null and read-only.
 */
package com.jh.waiterorder.bean.response

data class SmartDiscountInfoBean(val discountOff: String,
                                 val id: String,
                                 val name: String,
                                 val limitCondition: Double,
                                 val limitType : Int)
