/*
 * Lets a child that handles drags, such as a map, work inside a NestedScrollView. For every event
 * except ACTION_UP, it asks the scroll view not to intercept, then lifts that request on UP.
 * setScrollView must be called before the first touch.
 */
package com.jh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

public class MapContainer extends FrameLayout {
    NestedScrollView mNestedScrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(NestedScrollView sv) {
        this.mNestedScrollView = sv;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only UP releases the hold; CANCEL keeps the request as set.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mNestedScrollView.requestDisallowInterceptTouchEvent(false);
        }else{
            mNestedScrollView.requestDisallowInterceptTouchEvent(true);
        }

        // Never intercepts, so children still receive every event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes whatever touches reach the container itself.
        return true;
    }
}
