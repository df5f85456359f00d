/*
 * Carries a playback controller's results to its view: recorded times or no data, playing, errors,
 * the end, the current second and screenshots.
 */
package com.jh.camlinterface.interfaces;

import java.util.List;

/**
 * What the camera playback controller reports to its view.
 */
public interface IPlayBackControlCallBack {
    void getDataSuccess(List<String> timeList);

    void getHistoryPlayBackVideoSuccess(String historyPlayBackInfo, List<String> timeList);

    void getDataNoData();

    void PlaySuccess(int channelId);

    void PlayError();

    void PlayFinish();

    void playbackSecond(int second);

    void screenShot(String path);
}
