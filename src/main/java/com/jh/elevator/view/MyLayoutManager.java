/*
 * A LinearLayoutManager that reports no scroll direction while its flag is off, so the
 * RecyclerView ignores scroll gestures on both axes.
 */
package com.jh.elevator.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A linear layout manager whose scrolling can be switched off.
 */
public class MyLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MyLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // It still defers to the orientation, so a vertical manager with the flag on scrolls only
        // vertically.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
