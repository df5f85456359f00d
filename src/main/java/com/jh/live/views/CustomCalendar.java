package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The playback screen's month calendar.
 */
public class CustomCalendar extends LinearLayout {

    public CustomCalendar(Context context) {
        super(context);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
