package com.jh.liveinterface.interfaces;

import android.view.View;

/**
 * Receives a view that the live component built for the caller (null when none could be built).
 */
public interface ILiveViewCallback {
    void onViewCall(View view);
}
