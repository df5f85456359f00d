package com.jh.live.groupdining.bean

/**
 * Count and WarningType are plain Ints; this class enforces no range or meaning on them.
 */
data class ElectronicFenceContent(
        val Count: Int,
        val ElectronicFence: String,
        val Name: String,
        val WarningType: Int
)
