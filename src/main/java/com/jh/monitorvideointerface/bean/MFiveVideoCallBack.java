package com.jh.monitorvideointerface.bean;

/**
 * Holds the caller that waits for the result of a recording.
 */
public class MFiveVideoCallBack {
    private static final MFiveVideoCallBack instance = new MFiveVideoCallBack();
    private OnFiveVideoBack onFiveVideoBack;

    public static MFiveVideoCallBack getInstance() {
        return instance;
    }

    public OnFiveVideoBack getOnFiveVideoBack() {
        return onFiveVideoBack;
    }

    public void setOnFiveVideoBack(OnFiveVideoBack onFiveVideoBack) {
        this.onFiveVideoBack = onFiveVideoBack;
    }
}
