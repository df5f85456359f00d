package com.jh.live.groupdining.bean

/**
 * Latitude and Longitude are Strings, so numeric use needs parsing that copes with non-numeric
 * text. IsFence is a Boolean while IsInFence is a String, so they don't compare directly.
 */
data class EscalationManageContent(val Address: String,
                                   val CompanyName: String,
                                   val GPSEuqId: String,
                                   val GPSName: String,
                                   val Id: String,
                                   val ImgUrls: MutableList<String>,
                                   val Latitude: String,
                                   val Longitude: String,
                                   val SubTime: String,
                                   val DinnerName: String,
                                   val IsInFence: String,
                                   val ArchivesName: String,
                                   val FenceJson: String,
                                   val IsFence: Boolean
)
