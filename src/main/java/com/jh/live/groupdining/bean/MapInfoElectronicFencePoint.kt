package com.jh.live.groupdining.bean

/**
 * Data class equality compares both Doubles exactly, with no coordinate tolerance.
 */
data class MapInfoElectronicFencePoint(
    val Latitude: Double,
    val Longitude: Double
)
