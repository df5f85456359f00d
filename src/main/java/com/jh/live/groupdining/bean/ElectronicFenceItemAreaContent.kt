package com.jh.live.groupdining.bean

/**
 * Coordinates are Double here but String in EscalationManageContent, so moving values between them
 * needs parsing. IsInFence is a String.
 */
data class ElectronicFenceItemAreaContent(val Address: String,
                                          val ArchivesName: String,
                                          val CompanyName: String,
                                          val DinnerName: String,
                                          val Latitude: Double,
                                          val Longitude: Double,
                                          val SubTime: String,
                                          val IsInFence: String,
                                          val FenceJson: String
)
