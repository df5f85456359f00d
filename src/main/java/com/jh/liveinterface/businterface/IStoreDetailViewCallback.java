package com.jh.liveinterface.businterface;

import android.view.View;

/**
 * Hands back a store detail view once it is made.
 */
public interface IStoreDetailViewCallback {
    void onViewCall(View view);
}
