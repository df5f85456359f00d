// Stand-in for the Hikvision HatomPlayer SDK's player (com.hikvision.hatomplayer.DefaultHatomPlayer).
// There is no Hikvision decoder here: start() reports FAILED for the address it was given, and
// nothing is ever played (no OSD time, seeks fail).
package com.hikvision.hatomplayer;

import android.view.SurfaceHolder;

import java.util.Map;

public class DefaultHatomPlayer implements HatomPlayer {
    private PlayCallback.PlayStatusCallback callback;
    private String url;

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    @Override
    public void setPlayConfig(PlayConfig config) {
    }

    @Override
    public void setPlayStatusCallback(PlayCallback.PlayStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setDataSource(String url, Map<String, String> options) {
        this.url = url;
    }

    @Override
    public void start() {
        if (callback != null) {
            callback.onPlayerStatus(PlayCallback.Status.FAILED, "no Hikvision player for " + url);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }

    @Override
    public int seekPlayback(String time) {
        return -1;
    }

    @Override
    public long getOSDTime() {
        return 0;
    }
}
