package com.jh.camlinterface.interfaces;

import java.util.List;

/**
 * What a playback view reports: the recorded times of a day, playing, errors, the end, the
 * current second and screenshots.
 */
public interface IPlayBackViewCallBack {
    void getDataSuccess(List<String> files);

    void getHistoryPlayBackVideoSuccess(String key, List<String> versions);

    void getDataNoData();

    void PlaySuccess(int position);

    void PlayError();

    void PlayFinish();

    void playbackSecond(int second);

    void playScreenShot(String path);
}
