/*
 * Callbacks from IMediaPlayerImpl: onMediaPlayer_exo is only ever called with true once
 * preparation starts playback, and screenshots report their saved path or an empty string on
 * failure.
 */
package com.jh.live.playback.mediaplayer;

public interface IMediaPlayerListener {
    void onMediaPlayer_exo(boolean state);
    void onMediaPlayer_screenshot(String path);

}
