/*
 * Data class carrying one string value, aa, from a response.
 */
package com.jh.hardware.bluetooth.model

data class UpdateLearningStatusResponse(
    val aa: String,
)
