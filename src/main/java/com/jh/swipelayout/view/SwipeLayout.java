/*
 * Intercepts a horizontal drag once it passes the touch slop, then moves the surface with the
 * finger between zero and minus the actions' width. On release the row opens if the surface has
 * moved more than halfway, and otherwise closes. open and close set the final offset and tell the
 * listener only when the state flips. Turning off right swipe closes the row and blocks both
 * dragging and open().
 */
package com.jh.swipelayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose last child (the surface) slides left to show the first child (the actions behind it)
 * when the user swipes it to the left, and back on a swipe to the right.
 */
public class SwipeLayout extends FrameLayout {

    /** Told when the row opens or closes. */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /**
     * The system distance a finger may move before the move counts as a drag.
     */
    private final int touchSlop;
    private boolean rightSwipeEnabled = true;
    /**
     * The logical state, changed only by open and close; moving the surface during a drag leaves
     * it unchanged.
     */
    private boolean open;
    /**
     * Set on each ACTION_DOWN; every drag offset is measured from it.
     */
    private float downX;
    private boolean dragging;
    private SwipeListener listener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public void setSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    private View surface() {
        // The last child is drawn on top. With one child, that child is the surface and there are
        // no actions.
        return getChildAt(getChildCount() - 1);
    }

    private int actionsWidth() {
        // This is a laid-out width, so it reads 0 before the first layout.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    public void open() {
        // With fewer than two children there is nothing behind the surface to reveal.
        if (!rightSwipeEnabled || getChildCount() < 2) {
            return;
        }
        // The offset is set even when the row is already open, so a partial drag snaps back fully.
        surface().setTranslationX(-actionsWidth());
        if (!open) {
            open = true;
            if (listener != null) {
                listener.onOpen(this);
            }
        }
    }

    public void close() {
        // Guards an empty layout, where surface() would have no child to return.
        if (getChildCount() > 0) {
            surface().setTranslationX(0);
        }
        if (open) {
            open = false;
            if (listener != null) {
                listener.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && rightSwipeEnabled
                && Math.abs(ev.getX() - downX) > touchSlop) {
            // Either direction counts. From here the parent, such as a list, may not take the rest
            // of the gesture.
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Once true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Taps and moves still under the slop go to FrameLayout's normal handling.
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Example with actions 200px wide: an open row dragged right by 50px sits at -150;
            // dragged left by 50px it stays clamped at -200.
            float start = open ? -actionsWidth() : 0;
            surface().setTranslationX(Math.max(-actionsWidth(), Math.min(0, start + dx)));
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // Example with 200px of actions: releasing at -120 opens, since 120 > 100; releasing
            // at -80 closes.
            if (-surface().getTranslationX() > actionsWidth() / 2f) {
                open();
            } else {
                close();
            }
        }
        return true;
    }
}
