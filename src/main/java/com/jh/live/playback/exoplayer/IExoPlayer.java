/*
 * Playback contract for the ExoPlayer-backed view: callers initialise it with a Context, place the
 * returned View, set a URL, then drive play, pause, speed, seeking and screenshots, with results
 * reported through IExoPlayerListener.
 */
package com.jh.live.playback.exoplayer;

import android.content.Context;
import android.view.View;

public interface IExoPlayer {
    void initPlayer(Context mContext);

    View getExoPlayer();

    void player();

    void resume();

    void stop();

    void setUrl(String url);

    void screenshot(Context mContext);

    void mulitiple(float rate);

    void setListener(IExoPlayerListener listener);

    void seek(int time);

    void seek_flv(int time);

    void contralLive(boolean isLiving);

    void setErrorImg(int errorImg, boolean isLiving);

    void setNoErrorImg();

    void setIsOnLiving(boolean isOnLiving);

    void showFileState(boolean isVisibily);


}
