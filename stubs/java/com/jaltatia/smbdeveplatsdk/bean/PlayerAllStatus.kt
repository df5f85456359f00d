package com.jaltatia.smbdeveplatsdk.bean

/**
 * Stands in for the camera SDK's player state: channelStatus 1 loading, 2 playing, 3 paused,
 * 4 no record, 5 finished, 6 disconnected; the reason a play finished.
 */
class PlayerAllStatus {
    var channelStatus = 0
    var loadingProgress = 0f
    var channelFinishReason = 0
    var channelFinishCode = 0
    var playVolume = 0

    fun isPlaying() = channelStatus == 2

    fun isPaused() = channelStatus == 3
}
