package com.jh.publicintelligentsupersion.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming sooner than the interval after the last one.
 */
public abstract class PbClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClick;

    public PbClickListener() {
        this(1000);
    }

    public PbClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < interval) {
            return;
        }
        lastClick = now;
        onClickView(v);
    }

    public abstract void onClickView(View v);
}
