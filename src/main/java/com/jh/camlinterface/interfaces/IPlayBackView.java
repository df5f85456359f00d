/*
 * Declares the contract for a camera playback view. Callers configure credentials through either
 * setLiveKeys overload, then control playing, pausing, seeking, speed and screenshots. History is
 * loaded by date, results are reported through one of two callback setters, and onDestroy handles
 * teardown.
 */
package com.jh.camlinterface.interfaces;

public interface IPlayBackView {

    void setLiveKeys(String appKey, String appSecret, String accessToken, String utoken,String deviceSerial);

    void setOnClickDate(String time);

    void playbackTime(int curSeekTime);

    void screenShot();

    void startLive();

    void pausePlay();

    void resumePlay();

    void playbackReversal(int header);

    void getHistoryPlayBackInfo(String date);

    void setPlayBackCallBack(IPlayBackViewCallBack callBack);

    /**
     * This longer setLiveKeys overload carries a version, device and camera codes, and a base URL.
     */
    void setLiveKeys(String version, String ysAppKey, String ysAccessToken, String ysUToken, String ysDeviceCode, String ysCameraCode, String ysBaseUrl);

    void setVideoMultiple(float multiple);

    void playBackFileByPosition(int position);

    void setPlayBackCallBack(MyCallBack playBackProgress);

    void resumePlayNextTimer();

    long getHikOsdTime();

    void onDestroy();

    void initPlayNextTimer();

    void setCurrentPosition(int currentPosition);
}
