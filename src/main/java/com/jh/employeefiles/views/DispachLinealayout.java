/*
 * Calls its OnTouchLinear listener on each ACTION_DOWN that reaches this layout, then dispatches
 * the event as usual.
 */
package com.jh.employeefiles.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A title bar that tells its listener of every touch on it before its children get it.
 */
public class DispachLinealayout extends LinearLayout {
    private OnTouchLinear onTouchLinear;

    public DispachLinealayout(Context context) {
        super(context);
    }

    public DispachLinealayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTonchClick(OnTouchLinear onTouchLinear) {
        this.onTouchLinear = onTouchLinear;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first event of a gesture triggers the listener, so one tap calls it once; the
        // event is passed on, not consumed, so children still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && onTouchLinear != null) {
            onTouchLinear.onTouch();
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnTouchLinear {
        void onTouch();
    }
}
