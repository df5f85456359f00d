/*
 * Playback contract for the MediaPlayer-backed view, parallel to IExoPlayer but adding release,
 * reset and an isPlayer query and lacking the FLV seek. Results go to IMediaPlayerListener.
 */
package com.jh.live.playback.mediaplayer;

import android.content.Context;
import android.view.View;

public interface IMediaPlayer {
    void initPlayer(Context mContext);
    View getMediaPlayer();

    void player();

    void resume();

    void stop();

    void release();

    void setUrl(String url);

    boolean isPlayer();

    void screenshot(Context mContext);

    void mulitiple(float rate);

    void setListener(IMediaPlayerListener listener);

    void seek(int time);
    void contralLive(boolean isLiving);

    void setErrorImg(int errorImg, boolean isLiving);

    void setNoErrorImg();

    void setIsOnLiving(boolean isOnLiving);

    void showFileState(boolean isVisibily);

    void reset();


}
