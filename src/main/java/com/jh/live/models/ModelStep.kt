/*
 * Code/value pair used in RequestSaveStoreData.modelList; only modelValue can be reassigned.
 */
package com.jh.live.models

data class ModelStep(
    val modelCode: String,
    var modelValue: String
)
