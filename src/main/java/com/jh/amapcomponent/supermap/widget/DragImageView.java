/*
 * Lets an image be dragged inside its parent, while a touch that stays within a small radius still
 * counts as a click. ACTION_DOWN records the finger's screen position and clears the drag flag.
 * ACTION_MOVE moves the view by each step's offset, clamped to the parent's bounds, once the
 * finger has passed the threshold. ACTION_UP clicks only if no drag happened.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can drag around inside its parent; a touch that does not move is a click.
 */
public class DragImageView extends AppCompatImageView {

    /**
     * Raw screen coordinates of the last point used. They are reset after each applied move, so
     * every step moves the view by an increment, not by the total distance from the first touch.
     */
    private float downX;
    private float downY;
    private boolean dragged;

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // The threshold is 10 dp: at density 3 the finger must travel more than 30 px
                // before a drag starts. After that, every move is followed.
                if (dragged || Math.hypot(dx, dy) > 10 * getResources().getDisplayMetrics().density) {
                    dragged = true;
                    View parent = (View) getParent();
                    // Clamps the position to [0, parent width − view width]. If the view is wider
                    // than its parent, the upper bound is negative and max(0, …) pins it at 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // Only a touch that never became a drag fires the click listener.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
