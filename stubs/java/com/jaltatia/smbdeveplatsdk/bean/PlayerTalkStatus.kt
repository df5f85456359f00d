package com.jaltatia.smbdeveplatsdk.bean

/**
 * Stands in for the camera SDK's talk state: status 1 connecting, 2 talking, 5 failed (with a
 * finish reason), 6 disconnected.
 */
class PlayerTalkStatus(val status: Int, val finishReason: Int) {
    var talkVolume = 0
    val isPlaying get() = status == 2
    val isLoading get() = status == 1
}
