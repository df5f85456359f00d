package com.jh.live.groupdining.bean

/**
 * ElectronicFence stays raw text, not a list of fence points.
 */
data class MapInfoContent(
    val ElectronicFence: String,
    val Name: String
)
