package com.jh.einfo.autogenerate.bean

/**
 * @property IsSuccess Boolean
 * @property Message String
 * @property ResultCode String
 * @property storeId String
 */
data class ResultStoreData(
    val IsSuccess: Boolean,
    val Message: String,
    val ResultCode: String,
    val storeId: String
)
