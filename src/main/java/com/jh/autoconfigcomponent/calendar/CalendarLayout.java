/*
 * Lays its children out vertically and switches its first CalendarView child between the whole
 * month and the selected day's week.
 */
package com.jh.autoconfigcomponent.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Holds a CalendarView: expanded it shows the month, shrunk the selected week. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Searches the children on every call and returns the first CalendarView, or null if there is
     * none.
     */
    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                return (CalendarView) getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Without a CalendarView child this returns false.
     */
    public boolean isExpand() {
        return calendarView() != null && !calendarView().isWeekOnly();
    }

    /**
     * expand and shrink need a CalendarView child, or they throw NullPointerException.
     */
    public void expand() {
        calendarView().setWeekOnly(false);
    }

    public void shrink() {
        calendarView().setWeekOnly(true);
    }
}
