/*
 * Wraps one CommonCalendarView so a screen can add it as a single child. It exposes only expanding
 * or collapsing the calendar and the date listener.
 */
package com.jh.calendar.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.jh.calendar.CommonCalendarView;

/**
 * A month calendar to put in a screen; setCalendarState(false) shows only the selected week.
 */
public class CustomeCalendarView extends FrameLayout {

    private final CommonCalendarView calendarView;

    public static CustomeCalendarView getInstance(Context context) {
        // Makes a new view on every call; no instance is kept.
        return new CustomeCalendarView(context);
    }

    public CustomeCalendarView(Context context) {
        super(context);
        calendarView = new CommonCalendarView(context);
        addView(calendarView);
    }

    public void setCalendarState(boolean expanded) {
        // An expanded state means not collapsed, so false shows only the selected day's week.
        calendarView.setCollapsed(!expanded);
    }

    public void setOnDateSelectedListener(CommonCalendarView.OnDateSelectedListener listener) {
        // Setting the listener makes the calendar report its current day to it at once.
        calendarView.setOnDateSelectedListener(listener);
    }
}
