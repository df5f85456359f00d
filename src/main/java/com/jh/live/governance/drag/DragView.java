/*
 * Holds mark views inside a FrameLayout, each placed only by its left and top margins. addDragView
 * adds a view at the given margins and tags it with an int. For draggable views it also installs a
 * touch listener that shifts the margins with each finger move and, on release, reports the tag
 * and final margins to the MoveDragViewStop listener. onDeleteMoveLayout finds a view by that int
 * tag and removes it; if tags repeat, only the first match found is removed.
 */
package com.jh.live.governance.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layer of an image that its marks are placed on. Marks can be dragged; where a drag stops
 * is reported with the mark's tag.
 */
public class DragView extends FrameLayout {

    public interface MoveDragViewStop {
        void onDeleteDragView(int tag, int left, int top);
    }

    private MoveDragViewStop moveDragViewStop;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnMoveDragView(MoveDragViewStop moveDragViewStop) {
        this.moveDragViewStop = moveDragViewStop;
    }

    /**
     * Places view with its top-left corner at (left, top); keepInside holds it within this layer
     * while it is dragged.
     */
    public void addDragView(final View view, int left, int top, boolean draggable, final boolean keepInside, final int tag) {
        // WRAP_CONTENT lets the mark keep its own size, so its position depends only on the two
        // margins.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        params.topMargin = top;
        // The tag is stored as an Integer, and findViewWithTag compares with equals, so the same
        // int finds the view again.
        view.setTag(tag);
        addView(view, params);
        if (!draggable) {
            return;
        }
        view.setOnTouchListener(new OnTouchListener() {
            private float lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Raw screen coordinates are used so that the delta is not skewed by the view
                    // moving under the finger.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lp.leftMargin += (int) (event.getRawX() - lastX);
                    lp.topMargin += (int) (event.getRawY() - lastY);
                    if (keepInside) {
                        // Clamps the mark to the layer. Example: with a layer 1000 px wide and a
                        // mark 100 px wide, leftMargin stays within 0..900. A mark wider than the
                        // layer is pinned at 0.
                        lp.leftMargin = Math.max(0, Math.min(lp.leftMargin, getWidth() - v.getWidth()));
                        lp.topMargin = Math.max(0, Math.min(lp.topMargin, getHeight() - v.getHeight()));
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    v.setLayoutParams(lp);
                } else if (event.getAction() == MotionEvent.ACTION_UP && moveDragViewStop != null) {
                    // Margins are reported in this layer's pixels, measured from its top-left
                    // corner.
                    moveDragViewStop.onDeleteDragView(tag, lp.leftMargin, lp.topMargin);
                }
                // Consuming every event, including the down event, is what makes the move and up
                // events reach this listener.
                return true;
            }
        });
    }

    public void onDeleteMoveLayout(int tag) {
        View view = findViewWithTag(tag);
        if (view != null) {
            removeView(view);
        }
    }
}
