/*
 * Draws a month as rows of seven TextViews, from a java.util.Calendar held at the month's first
 * day. The whole grid is rebuilt after each change of month, marks, selection or week mode. Days
 * found in the marks map by their yyyyMMdd key take the mark's colour. Tapping a day selects it
 * and reports it to the listener with isClick true.
 */
package com.jh.autoconfigcomponent.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month of days in weeks; a day with a mark shows the mark's colour, a tapped day is selected
 * and reported. Shrunk, only the selected day's week shows.
 */
public class CalendarView extends LinearLayout {
    /**
     * Kept at day 1 of the shown month by the constructor and scrollToCalendar, so DAY_OF_WEEK
     * gives the weekday the month starts on.
     */
    private final java.util.Calendar mMonth = java.util.Calendar.getInstance();
    /**
     * Field initializers run before the constructor body moves mMonth to day 1, so the selection
     * starts as today's day of the month.
     */
    private int mSelectedDay = mMonth.get(java.util.Calendar.DAY_OF_MONTH);
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mListener;
    private boolean mWeekOnly;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonth.set(java.util.Calendar.DAY_OF_MONTH, 1);
        build();
    }

    public int getCurYear() {
        return mMonth.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mMonth.get(java.util.Calendar.MONTH) + 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /**
     * The map is kept by reference; its keys must be Calendar.toString values such as "00070305",
     * or no day will find its mark.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        build();
    }

    /**
     * month is one-based, like getCurMonth; the listener is told of the selection with isClick
     * false.
     */
    public void scrollToCalendar(int year, int month, int day) {
        mMonth.set(year, month - 1, 1);
        mSelectedDay = day;
        build();
        select(day, false);
    }

    void setWeekOnly(boolean weekOnly) {
        mWeekOnly = weekOnly;
        build();
    }

    boolean isWeekOnly() {
        return mWeekOnly;
    }

    /**
     * The grid is rebuilt before the listener runs, so the new selection is already drawn when it
     * is reported.
     */
    private void select(int day, boolean isClick) {
        mSelectedDay = day;
        build();
        if (mListener != null) {
            mListener.onCalendarSelect(day(day), isClick);
        }
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(getCurYear());
        calendar.setMonth(getCurMonth());
        calendar.setDay(day);
        return calendar;
    }

    private void build() {
        removeAllViews();
        // The week starts on Sunday: DAY_OF_WEEK is 1 for Sunday, so offset counts the blank cells
        // before day 1. A month starting on Wednesday (4) gets 3 blanks.
        int offset = mMonth.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = mMonth.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Row of the selected day: with offset 3, day 10 gives (9 + 3) / 7 = 1, the second row.
        int selectedWeek = (mSelectedDay - 1 + offset) / 7;
        // Rows are added until the cells cover the blanks and days: offset 3 plus 31 days is 34
        // cells, so rows 0 to 4 are built (4 × 7 = 28 < 34, 5 × 7 = 35 is not).
        for (int week = 0; week * 7 < offset + days; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                // Cells whose day falls below 1 or beyond the month's length stay blank and take
                // no clicks.
                final int day = week * 7 + i - offset + 1;
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                if (day >= 1 && day <= days) {
                    cell.setText(String.valueOf(day));
                    Calendar mark = mSchemes.get(day(day).toString());
                    // The selection colour wins over a mark's colour on the same day.
                    if (day == mSelectedDay) {
                        cell.setBackgroundColor(Color.parseColor("#20AAE8"));
                    } else if (mark != null) {
                        cell.setBackgroundColor(mark.getSchemeColor());
                    }
                    // day is a fresh final per cell, so each cell's listener selects its own day.
                    cell.setOnClickListener(v -> select(day, true));
                }
                // Zero width with weight 1 gives the seven cells equal shares of the row.
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            // In week mode every row is still built, but only the selected day's row is added.
            if (!mWeekOnly || week == selectedWeek) {
                addView(row);
            }
        }
    }
}
