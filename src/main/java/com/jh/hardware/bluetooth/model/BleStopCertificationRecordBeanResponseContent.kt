/*
 * Gson-mapped page of stop-certification record rows plus the server-reported total row count.
 */
package com.jh.hardware.bluetooth.model

import com.google.gson.annotations.SerializedName

data class BleStopCertificationRecordBeanResponseContent(
    @SerializedName("Data") val data: List<BleStopCertificationRecordBeanResponseData>,
    @SerializedName("TotalCount") val totalCount: Int
)
