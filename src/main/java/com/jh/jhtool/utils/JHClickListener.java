package com.jh.jhtool.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that takes one tap at a time: taps within half a second of the last taken one
 * are dropped.
 */
public abstract class JHClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onClickView(v);
        }
    }

    public abstract void onClickView(View v);
}
