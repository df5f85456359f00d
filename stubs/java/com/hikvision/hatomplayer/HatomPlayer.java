// Stand-in for the Hikvision HatomPlayer SDK's player interface (com.hikvision.hatomplayer.HatomPlayer):
// the members that the playback view calls.
package com.hikvision.hatomplayer;

import android.view.SurfaceHolder;

import java.util.Map;

public interface HatomPlayer {
    void setSurfaceHolder(SurfaceHolder holder);

    void setPlayConfig(PlayConfig config);

    void setPlayStatusCallback(PlayCallback.PlayStatusCallback callback);

    void setDataSource(String url, Map<String, String> options);

    void start();

    void pause();

    void resume();

    void stop();

    int seekPlayback(String time);

    long getOSDTime();
}
