package com.jaltatia.smbdeveplatsdk.bean

/**
 * Stands in for the camera SDK's records of one day: each video [start, end (seconds since 1970),
 * event type] (1 timed, 2 motion).
 */
class PlaybackInfo(val userId: String = "", val videos: List<LongArray> = emptyList())
