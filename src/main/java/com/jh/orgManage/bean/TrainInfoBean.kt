package com.jh.orgManage.bean

/**
 * All three fields are non-nullable, so a constructed instance always carries Data and Message.
 */
data class TrainInfoBean(
    val Data: TrainInfoData,
    val IsSuccess: Boolean,
    val Message: String
)
