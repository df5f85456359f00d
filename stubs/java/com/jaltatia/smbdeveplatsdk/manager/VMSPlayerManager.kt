package com.jaltatia.smbdeveplatsdk.manager

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.jaltatia.render.common.DisplayMode
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext
import com.jaltatia.smbdeveplatsdk.bean.DeviceVideoInfo
import com.jaltatia.smbdeveplatsdk.bean.PlaybackInfo
import com.jaltatia.smbdeveplatsdk.bean.PlayerAllStatus
import com.jaltatia.smbdeveplatsdk.bean.PlayerTalkStatus
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceCapabilityBean
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKModuleSpec
import com.jaltatia.smbdeveplatsdk.bean.VideoDeviceID
import com.jaltatia.smbdeveplatsdk.constant.Resolution
import com.jaltatia.smbdeveplatsdk.constant.TalkMode

/**
 * Stands in for the camera SDK's player of one device's live view, records and talk. It plays
 * nothing: a device that the run bound gets its play address, then every stream (live, record,
 * talk) reports that it could not connect, unless the camera is on the phone's network
 * (SMBCloudSDKContext.putLanCamera): then the live view and the talk report that they run, with no
 * picture or sound. Records and record days are empty.
 */
class VMSPlayerManager(private val scope: Lifecycle) {
    private var device = SMBCloudSDKDeviceBean()
    private var initSuccess = false
    private val status = PlayerAllStatus()
    private val status4SearchVideo = PlayerAllStatus()
    private var searchingVideoBeforePlay = false
    private var playStatusCallback: PlayStatusCallback? = null
    private var videoViewCallback: VideoViewCallback? = null
    private var talkStatusCallback: TalkStatusCallback? = null
    private var recordCallback: RecordCallback? = null
    private var videoView: View? = null
    private var talkMode = TalkMode.FullDuplex
    private var recording = false
    private var displayMode = DisplayMode.ORIGINAL
    private var eventTypes = intArrayOf()

    interface VideoViewCallback {
        fun onVideoViewAdd()
        fun onGetScaleMode(): ScaleMode
        fun onGetDisplayRatio(): Float?
        fun onGetVerticalOffset(): Int
        fun isHandleTouchEvent(): Boolean
    }

    interface PlayStatusCallback {
        fun onStatusChange(playerAllStatus: PlayerAllStatus)
        fun onVolumeChange(enable: Boolean)
        fun onQualityChange(quality: Int)
        fun onGetDeviceInfo(errorCode: Int)
        fun onPlayTimeUpdate(progressTime: Long)
    }

    interface TalkStatusCallback {
        fun onStatusChange(talkStatus: PlayerTalkStatus)
    }

    interface SnapShotCallback {
        fun onSnapShot(errorCode: Int, path: String)
    }

    fun interface PresetSnapshotCallback {
        fun onSnapShot(errorCode: Int, path: String)
    }

    interface RecordCallback {
        fun onRecording(duration: Long)
        fun onFinish(errorCode: Int, path: String)
    }

    fun init(deviceBean: SMBCloudSDKDeviceBean) {
        device = deviceBean
        initSuccess = true
    }

    fun isInitSuccess() = initSuccess

    private fun code() = if (SMBCloudSDKContext.find(device.qrCode) == null) SMBCloudSDKContext.ERROR_DEVICE_NOT_FOUND else 0

    private fun reachable() = code() == 0 && SMBCloudSDKContext.capabilityOf(device.qrCode) != null

    fun reqGetPlayInfo(scope: Lifecycle, client: String, type: String, resolution: Int, callback: (Int, SMBCloudSDKModuleSpec, String) -> Unit) {
        val code = code()
        val url = if (code == 0) "vms://${device.qrCode}/${device.channelId}/$type" else ""
        val spec = SMBCloudSDKContext.capabilityOf(device.qrCode)?.moduleSpec ?: SMBCloudSDKModuleSpec()
        SMBCloudSDKContext.answer(scope) { callback(code, spec, url) }
    }

    fun reqGetDeviceCapability(scope: Lifecycle, callback: (Int, SMBCloudSDKDeviceCapabilityBean) -> Unit) {
        val code = code()
        val capability = SMBCloudSDKContext.capabilityOf(device.qrCode) ?: SMBCloudSDKDeviceCapabilityBean()
        SMBCloudSDKContext.answer(scope) { callback(code, capability) }
    }

    /** Loading, then the stream plays (a camera on the phone's network) or cannot be reached. */
    private fun play() {
        videoViewCallback?.onVideoViewAdd()
        setStatus(1, 0)
        SMBCloudSDKContext.answer(scope) {
            playStatusCallback?.onGetDeviceInfo(code())
            if (reachable()) setStatus(2, 0) else setStatus(5, FINISH_CONNECT_FAILED)
        }
    }

    private fun setStatus(channelStatus: Int, reason: Int) {
        status.channelStatus = channelStatus
        status.channelFinishReason = reason
        playStatusCallback?.onStatusChange(status)
    }

    fun startPreview(resolution: Resolution = Resolution.HD) = play()

    fun restartPreview() = play()

    fun startPlayback(userId: String, startTime: Long, endTime: Long, eventTypes: IntArray, speedNumerator: Int, speedDenominator: Int) {
        this.eventTypes = eventTypes
        play()
    }

    fun stop() {
        status.channelStatus = 0
        recording = false
    }

    fun release() {
        stop()
        playStatusCallback = null
        videoViewCallback = null
        talkStatusCallback = null
        recordCallback = null
    }

    fun pause() {
        if (status.isPlaying()) setStatus(3, 0)
    }

    fun resume() {
        if (status.isPaused()) setStatus(2, 0)
    }

    fun addVideoViewSafely(holder: ViewGroup) {
        val view = videoView ?: View(holder.context).also { it.setBackgroundColor(Color.BLACK); videoView = it }
        (view.parent as? ViewGroup)?.removeView(view)
        holder.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** While the records are searched before a play, the search's state. */
    fun getPlayerStatus() = if (searchingVideoBeforePlay) status4SearchVideo else status

    fun getPlayerStatus4SearchVideo() = status4SearchVideo

    fun getPlayStatusCallback() = playStatusCallback

    fun setPlayStatusCallback(callback: PlayStatusCallback?) {
        playStatusCallback = callback
    }

    fun setVideoViewCallback(callback: VideoViewCallback?) {
        videoViewCallback = callback
    }

    fun changeVolume(enable: Boolean) {
        status.playVolume = if (enable) 100 else 0
        playStatusCallback?.onVolumeChange(enable)
    }

    fun isCorridorRotateClockWise() = false

    fun getPlayerFinishMessage(reason: Int): String = when (reason) {
        FINISH_CONNECT_FAILED -> "连接设备失败，请重试"
        else -> "播放结束($reason)"
    }

    fun getPlayerErrorCode2FinishInfo(errorCode: Int) = SMBCloudSDKContext.getErrorCodeMessage(errorCode)

    fun getTalkMode() = talkMode

    fun startTalk(talkMode: TalkMode, isNVRTalk: Boolean, speakerSampleRates: ArrayList<Int>, micSampleRates: ArrayList<Int>) {
        this.talkMode = talkMode
        talkStatusCallback?.onStatusChange(PlayerTalkStatus(1, 0))
        SMBCloudSDKContext.answer(scope) { talkStatusCallback?.onStatusChange(if (reachable()) PlayerTalkStatus(2, 0) else PlayerTalkStatus(5, TALK_START_FAILED)) }
    }

    /** Speaking needs an open talk, which only a camera on the phone's network gives. */
    fun startSpeak() = stopSpeak()

    fun stopSpeak() {
        talkStatusCallback?.onStatusChange(if (reachable()) PlayerTalkStatus(2, 0) else PlayerTalkStatus(6, 0))
    }

    fun stopTalk() {
        talkStatusCallback = null
    }

    fun setTalkStatusCallback(callback: TalkStatusCallback?) {
        talkStatusCallback = callback
    }

    fun setSearchingVideoBeforePlay(searching: Boolean) {
        searchingVideoBeforePlay = searching
    }

    fun isSearchingVideoBeforePlay() = searchingVideoBeforePlay

    fun snapShot(path: String, callback: SnapShotCallback) = callback.onSnapShot(if (status.isPlaying()) 0 else ERROR_NOT_PLAYING, path)

    fun presetSnapshot(path: String, callback: PresetSnapshotCallback) = callback.onSnapShot(if (status.isPlaying()) 0 else ERROR_NOT_PLAYING, path)

    fun isRecording() = recording

    fun setRecordCallback(callback: RecordCallback?) {
        recordCallback = callback
    }

    fun startRecord(path: String) {
        recording = status.isPlaying()
        if (!recording) recordCallback?.onFinish(ERROR_NOT_PLAYING, path)
    }

    fun stopRecord() {
        recording = false
    }

    fun setSpeed(speedNumerator: Int, speedDenominator: Int) {
        if (status.isPlaying()) setStatus(2, 0)
    }

    fun getDisplayMode() = displayMode

    fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
    }

    fun seekTime(timeMillis: Long) {
        if (initSuccess) play()
    }

    fun updatePlaybackEventType(eventTypes: IntArray) {
        this.eventTypes = eventTypes
    }

    fun cloudReqGetPlaybackList(date: String, startIndex: Int, endIndex: Int, callback: (Int, PlaybackInfo) -> Unit) {
        val code = code()
        SMBCloudSDKContext.answer(scope) { callback(code, PlaybackInfo(device.qrCode)) }
    }

    fun getPlaybackListByEventType(videos: List<LongArray>, eventTypes: IntArray) = videos.filter { eventTypes.contains(it[2].toInt()) }

    /** The first start and the last end (seconds) of the records. */
    fun getPlaybackTime(videos: List<LongArray>) = Pair(videos.minOfOrNull { it[0] } ?: 0L, videos.maxOfOrNull { it[1] } ?: 0L)

    fun searchYearDates(scope: Lifecycle, ids: List<VideoDeviceID>, year: String, callback: (Int, List<DeviceVideoInfo>, List<String>) -> Unit) {
        val code = code()
        SMBCloudSDKContext.answer(scope) { callback(code, ids.map { DeviceVideoInfo(it.qrCode) }, emptyList()) }
    }

    fun hasEventsOnDate(info: DeviceVideoInfo, month: Int, day: Int) = info.dates.contains(String.format("%02d-%02d", month, day))

    companion object {
        const val FINISH_CONNECT_FAILED = 1
        const val TALK_START_FAILED = 3
        const val ERROR_NOT_PLAYING = -2
    }
}
