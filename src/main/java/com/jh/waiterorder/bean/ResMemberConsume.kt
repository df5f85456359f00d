/*
 * Wraps a ConsumeData payload with an integer code, a success flag and a message string.
 */
package com.jh.waiterorder.bean

data class ResMemberConsume(
        val code: Int,
        val data: ConsumeData,
        val isSuccess: Boolean,
        val message: String
)
