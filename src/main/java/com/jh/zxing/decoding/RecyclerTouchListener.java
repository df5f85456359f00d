/*
 * Turns touch gestures on a RecyclerView into row callbacks. A long press reports onLongClick, and
 * a press or a scroll reports onSwipe, each with the row under the finger and its adapter
 * position. A GestureDetector classifies the events. onInterceptTouchEvent feeds it and takes over
 * the gesture once the detector reports it handled, after which onTouchEvent keeps feeding it.
 */
package com.jh.zxing.decoding;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private ClickListener clickListener;

    public RecyclerTouchListener(final Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning false leaves single taps unclaimed, so they do not cause interception.
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.e("chenxy", "onScroll: ");
                // e2 is the current event, so the row reported is the one under the finger now. It
                // can differ from the row where the scroll began.
                View child = recyclerView.findChildViewUnder(e2.getX(), e2.getY());
                if (child != null && clickListener != null) {
                    clickListener.onSwipe(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    // Every press on a row also reports onSwipe, before any scroll happens.
                    clickListener.onSwipe(child, recyclerView.getChildAdapterPosition(child));
                }

                // super.onDown returns false, so a down event by itself does not trigger
                // interception.
                return super.onDown(e);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector must return true, as onScroll does during a drag, before the gesture is
        // taken from the RecyclerView. The rest of the gesture then goes to onTouchEvent.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Positions come from getChildAdapterPosition and can be RecyclerView.NO_POSITION for a row
     * whose adapter position is unknown.
     */
    public interface ClickListener {
        public void onLongClick(View view, int position);
        public void onSwipe(View view, int position);
    }
}
