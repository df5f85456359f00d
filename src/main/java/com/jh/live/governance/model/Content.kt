/*
 * Holds summary counts together with two lists of DeviceList entries, one IOT and one video.
 */
package com.jh.live.governance.model

/**
 * No property uses SerializedName, so Gson mapping relies on JSON keys matching these names.
 */
data class Content(
        val IOTEquCount: Int,
        val IOTEquTotalCount: Int,
        val IOTList: List<DeviceList>,
        val InspectedIOTEquCount: Int,
        val InspectedVideoEquCount: Int,
        val UnqualifiedIOTCount: Int,
        val UnqualifiedVideoCount: Int,
        val VideoEquCount: Int,
        val VideoEquTotalCount: Int,
        val VideoList: List<DeviceList>
)
