/*
 * Property names are already capitalized, so name-based serialization emits them unchanged;
 * PassExam is an Int.
 */
package com.jh.hardware.bluetooth.model

data class UpdateLearningStatusRequest(
    val DoStudyClassHour: Float,
    val Id: String,
    val PassExam: Int,
    val StoreId: String,
    val UserId: String,
    val UserName: String
)
