/*
 * A NestedScrollView with a flag: while the flag is false, the view neither intercepts nor handles
 * touch events, so touches pass on to children or parents and the user cannot scroll it.
 */
package com.jh.elevator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A nested scroll view whose scrolling can be switched off, e.g. while one elevator plays full
 * screen.
 */
public class LockableNestedScrollView extends NestedScrollView {
    /**
     * Starts true, so the view scrolls normally until setScrollingEnabled(false) is called.
     */
    private boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag false, the short-circuit skips the super call, so no drag ever begins.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
