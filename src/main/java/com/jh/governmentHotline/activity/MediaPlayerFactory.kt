/*
 * Creates a new MediaPlayer on each invoke call, for use as a zero-argument factory.
 */
package com.jh.governmentHotline.activity

import android.media.MediaPlayer

import kotlin.jvm.functions.Function0

internal object MediaPlayerFactory: Function0<MediaPlayer>{
    override fun invoke(): MediaPlayer {
        return MediaPlayer()
    }

}
