package com.norradex.publicAdvertisementInterface.interfaces;

import android.view.View;

/**
 * Hands back the ad view that was made.
 */
public interface IViewCallBack {
    void getView(View view);
}
