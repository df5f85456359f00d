/*
 * Gson request body naming one report record by its Id.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class ReportDetailReq(
    @SerializedName("Id") var id: String//上报记录Id
)
