package com.norradex.publicAdvertisementInterface.interfaces;

/**
 * Result of a promotion that an ad click started.
 */
public interface IPromotionCallBack {
    void promotionSuccess();

    void promotionFailed();
}
