/*
 * Callbacks from IExoPlayerImpl: playing state, saved screenshot path or an empty string on
 * failure, and the requested FLV seek offset.
 */
package com.jh.live.playback.exoplayer;

public interface IExoPlayerListener {
    void onPlayer_exo(boolean state);
    void onPlayer_screenshot(String path);
    void onSeekTo_flv(long offset);

}
