package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.livegroup.impl.ALiveStoreView;

/**
 * The section of a module the page does not know: it takes no room.
 */
public class LiveStoreDefaltView extends ALiveStoreView {
    public LiveStoreDefaltView(Context context) {
        super(context);
        setThisVisibility(GONE);
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestory() {
    }
}
