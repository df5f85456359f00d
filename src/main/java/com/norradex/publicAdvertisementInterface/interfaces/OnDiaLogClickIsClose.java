package com.norradex.publicAdvertisementInterface.interfaces;

public interface OnDiaLogClickIsClose {
    /**
     * Called when the ad dialog closes.
     *
     * @param isCloseType how it was closed
     */
    void isCloseActivity(int isCloseType);
}
