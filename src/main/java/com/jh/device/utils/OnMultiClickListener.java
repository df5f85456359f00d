package com.jh.device.utils;

import android.view.View;

/**
 * A click listener that lets through one click a second, so a double tap does not save twice.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
