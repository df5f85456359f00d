/*
 * A ViewPager that watches every touch it dispatches before handing the touch on. A
 * VelocityTracker records the gesture, and touch-down and touch-up go to an optional listener. On
 * release, the horizontal speed goes to the auto-play delegate. setScrollDuration uses reflection
 * to swap the pager's private scroller for one with a fixed duration.
 */
package com.jh.einfo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A pager for carousels: its adapter may offer more positions than pages (looping), page changes
 * run for setScrollDuration, and it tells when a finger goes down and up.
 */
public class XLoopViewPager extends ViewPager {
    private AutoPlayDelegate autoPlayDelegate;
    private OnViewPagerTouchEvent touchEvent;
    /**
     * Obtained lazily on the first event and recycled on up or cancel, so one tracker spans one
     * gesture.
     */
    private VelocityTracker velocityTracker;

    public XLoopViewPager(Context context) {
        super(context);
    }

    public XLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPlayDelegate(AutoPlayDelegate autoPlayDelegate) {
        this.autoPlayDelegate = autoPlayDelegate;
    }

    public void setOnViewPagerTouchEventListener(OnViewPagerTouchEvent touchEvent) {
        this.touchEvent = touchEvent;
    }

    /**
     * How long a page change takes, in milliseconds.
     */
    public void setScrollDuration(final int duration) {
        try {
            // Reads the private mScroller field of the androidx ViewPager by reflection. If the
            // field is absent, the catch below leaves the pager as it was.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // Each call installs a new scroller with a decelerating curve, replacing the one
            // before it.
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    // The duration the pager asks for is dropped in favour of the fixed one
                    // captured from setScrollDuration.
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Without the field the pager keeps its own duration.
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Covers a gesture whose first event reaches this method after a tracker has been
        // recycled.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        // getAction rather than getActionMasked is used, so only the primary pointer's down and up
        // match. Extra-pointer events fall through to the default case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchEvent != null) {
                    touchEvent.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchEvent != null) {
                    touchEvent.onTouchUp();
                }
                if (autoPlayDelegate != null) {
                    // Units of 1000 give the speed in pixels per second; a positive x speed means
                    // the finger moved to the right.
                    velocityTracker.computeCurrentVelocity(1000);
                    autoPlayDelegate.handleAutoPlayActionUpOrCancel(velocityTracker.getXVelocity());
                }
                // The tracker is released at the end of each gesture, and the next event obtains a
                // fresh one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        // super runs on every path, so the pager still scrolls and pages as usual, and its result
        // is returned unchanged.
        return super.dispatchTouchEvent(ev);
    }

    public interface AutoPlayDelegate {
        void handleAutoPlayActionUpOrCancel(float xVelocity);
    }

    public interface OnViewPagerTouchEvent {
        void onTouchDown();

        void onTouchUp();
    }
}
