package com.jaltatia.smbdeveplatsdk.manager

import android.widget.FrameLayout
import android.widget.SeekBar

/**
 * Stands in for the camera SDK's time axis of one day's records: a bar over the 86400 seconds
 * of the day; dragging it reports the time, letting go asks to play there.
 */
class TimeAxisLayoutManager {
    private var bar: SeekBar? = null
    private var currentTime = 0
    private var videos: List<LongArray> = emptyList()
    private var eventTypes = intArrayOf()
    private var listener: OnTimeAxisLayoutUpdateListener? = null

    interface OnTimeAxisLayoutUpdateListener {
        fun onPlayAtTime(seconds: Int)
        fun onUpdatePlayTime(selectedTime: Int, backToOriTime: Boolean)
    }

    fun setOnTimeAxisLayoutUpdateListener(listener: OnTimeAxisLayoutUpdateListener?) {
        this.listener = listener
    }

    fun addViewSafely(container: FrameLayout) {
        val seekBar = SeekBar(container.context)
        seekBar.max = SECONDS_IN_DAY - 1
        seekBar.progress = currentTime
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listener?.onUpdatePlayTime(progress, false)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                currentTime = seekBar.progress
                listener?.onPlayAtTime(currentTime)
            }
        })
        container.removeAllViews()
        container.addView(seekBar)
        bar = seekBar
    }

    fun updatePlaybackList(videos: List<LongArray>, eventTypes: IntArray) {
        this.videos = videos
        changeEventType(eventTypes)
    }

    fun changeEventType(eventTypes: IntArray) {
        this.eventTypes = eventTypes
    }

    fun resetStatus() {
        videos = emptyList()
        updateCurrentTime(0)
    }

    @JvmOverloads
    fun updateCurrentTime(seconds: Int, force: Boolean = false) {
        currentTime = seconds
        bar?.progress = seconds
    }

    fun getCurrentTime() = currentTime

    fun hasTimingEvent() = videos.any { it[2] == 1L && eventTypes.contains(1) }

    fun hasMotionEvent() = videos.any { it[2] == 2L && eventTypes.contains(2) }

    companion object {
        private const val SECONDS_IN_DAY = 86400
    }
}
