/*
 * Carries eighteen immutable, non-null values, keeping SubDay and SubTime as plain strings rather
 * than date types.
 */
package com.jh.hardware.bluetooth.model

/**
 * As a data class, its equals, hashCode and copy use all eighteen properties.
 */
data class BleAppealResponseContent(
    val CarCode: String,
    val CarId: String,
    val CarName: String,
    val CarTypeStr: String,
    val Evidence: String,
    val Id: String,
    val IsComplaint: Int,
    val IsEnable: Boolean,
    val Message: String,
    val ModifiedOn: String,
    val NoticeType: Int,
    val NoticeTypeStr: String,
    val Remark: String,
    val StoreId: String,
    val SubDay: String,
    val SubTime: String,
    val UserId: String,
    val UserName: String
)
