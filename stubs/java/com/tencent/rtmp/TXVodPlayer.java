/*
 * The failure event is posted to the main looper, so it arrives after startPlay has returned 0;
 * stopPlay removes any pending post, so a stop before it runs means no event.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent player SDK's on-demand player (com.tencent.rtmp). It plays nothing: a
 * started play is reported as a failed connection, it is never playing, and a snapshot has no
 * picture.
 */
public class TXVodPlayer {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean started;
    private float startTime;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setRenderMode(int mode) {
    }

    public void setLoop(boolean loop) {
    }

    public void setMute(boolean mute) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setStartTime(float startTime) {
        this.startTime = startTime;
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            // A null or empty URL gives -1 at once and posts nothing.
            return -1;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_DESCRIPTION, "no player on this device");
                    listener.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
                }
            }
        });
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    /** Nothing plays, so the position stays where the play was set to start. */
    public float getCurrentPlaybackTime() {
        return startTime;
    }

    public void snapshot(final ITXSnapshotListener snapshotListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                snapshotListener.onSnapshot(null);
            }
        });
    }
}
