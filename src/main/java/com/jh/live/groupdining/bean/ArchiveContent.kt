package com.jh.live.groupdining.bean

/**
 * Every field is a non-null String; SubTime stays text and is never parsed as a date here.
 */
data class ArchiveContent(
    val Address: String,
    val Id: String,
    val Name: String,
    val RangeTypeName: String,
    val SubTime: String
)
