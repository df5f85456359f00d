package com.norradex.publicAdvertisementInterface.interfaces;

/**
 * Told when an ad view shows its ad.
 */
public interface AdvertiseShow {
    void advertiseShowing(IAdvertisementView view, int position);
}
