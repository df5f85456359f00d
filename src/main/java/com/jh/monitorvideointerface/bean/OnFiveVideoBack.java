package com.jh.monitorvideointerface.bean;

/**
 * The result of a five-shot recording.
 */
public interface OnFiveVideoBack {
    void setOnFiveVideoBack(FiveVideoReturnParam returnParam);

    /**
     * The user left through the bottom right button without a recording.
     */
    void setBottomRightBack();
}
