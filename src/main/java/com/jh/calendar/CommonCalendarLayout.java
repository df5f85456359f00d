package com.jh.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The frame that holds a calendar view and what goes below it.
 */
public class CommonCalendarLayout extends LinearLayout {

    public CommonCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
