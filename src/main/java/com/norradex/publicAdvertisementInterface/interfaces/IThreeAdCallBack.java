/*
 * Declares ten events of one third-party ad, running from receipt and exposure to video reward;
 * only onAdFailed carries a message.
 */
package com.norradex.publicAdvertisementInterface.interfaces;

/**
 * Events of one third-party ad request.
 */
public interface IThreeAdCallBack {
    void onAdReceive();

    void onAdExpose();

    void onAdClick();

    void onAdClose();

    void onAdFailed(String message);

    void onAdReady();

    void onVideoComplete();

    void onReward();

    void onVideoCache();

    void onVideoError();
}
