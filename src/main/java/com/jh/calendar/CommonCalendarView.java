/*
 * Builds the whole month calendar from plain LinearLayouts and TextViews, and rebuilds it from
 * scratch in show() whenever the month, the selection or the collapsed state changes. The shown
 * month (year, month) and the selected day are separate, so paging months keeps the selection. A
 * tap on a day replaces selected, rebuilds and then tells the listener.
 */
package com.jh.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month calendar: the month's title with the arrows to the months before and after, the week
 * days and the days. A tapped day is selected and told to the listener; collapsed, only the week
 * of the selected day shows.
 */
public class CommonCalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        /**
         * isClick is true for a tapped day and false for the report made when a listener is set.
         */
        void onDateSelected(Calendar calendar, boolean isClick);

        void onCalendarOutOfRange(Calendar calendar);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private OnDateSelectedListener listener;
    /**
     * The selected day may lie outside the month on screen; it is then neither highlighted nor
     * used to choose the collapsed week.
     */
    private Calendar selected;
    private int year;
    private int month;
    private boolean collapsed;

    public CommonCalendarView(Context context) {
        this(context, null);
    }

    public CommonCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        // The calendar starts on the current month with today selected.
        selected = new Calendar(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
        show();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        // The listener hears the current selection at once, so a screen can load that day without
        // waiting for a tap.
        listener.onDateSelected(selected, false);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        show();
    }

    private void moveMonth(int step) {
        // Used only with steps of -1 and 1; from month 1 a step of -1 gives month 12 of the year
        // before.
        month += step;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        show();
    }

    private void show() {
        // Every child is removed and rebuilt, so nothing added to this view from outside survives
        // a rebuild.
        removeAllViews();
        LinearLayout title = row();
        title.addView(cell("<", Color.GRAY, v -> moveMonth(-1)));
        title.addView(cell(year + "年" + month + "月", Color.BLACK, null));
        title.addView(cell(">", Color.GRAY, v -> moveMonth(1)));
        addView(title);
        LinearLayout week = row();
        for (String name : WEEK) {
            week.addView(cell(name, Color.GRAY, null));
        }
        addView(week);
        java.util.Calendar first = java.util.Calendar.getInstance();
        // java.util.Calendar counts months from 0, so the shown month is shifted down by one here.
        first.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday, matching WEEK's order, so offset is the number of
        // blank cells before day 1; a month starting on Wednesday gives offset 3.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        boolean thisMonth = selected.getYear() == year && selected.getMonth() == month;
        // With offset 3, day 12 gives (11 + 3) / 7 = row 2, which covers days 12 to 18.
        int selectedRow = thisMonth ? (selected.getDay() - 1 + offset) / 7 : 0;
        // A row is drawn while its first cell is still inside the month: with 31 days and offset
        // 3, rows 0 to 4 are drawn and row 5 (first cell 32) is not.
        for (int r = 0; r * 7 - offset < days; r++) {
            if (collapsed && r != selectedRow) {
                continue;
            }
            LinearLayout line = row();
            for (int c = 0; c < 7; c++) {
                // Cell c of row r maps to a day of the month; values below 1 or above days become
                // blank cells.
                final int day = r * 7 + c - offset + 1;
                if (day < 1 || day > days) {
                    line.addView(cell("", Color.BLACK, null));
                    continue;
                }
                boolean isSelected = thisMonth && selected.getDay() == day;
                TextView cell = cell(String.valueOf(day), isSelected ? Color.WHITE : Color.BLACK, v -> {
                    selected = new Calendar(year, month, day);
                    show();
                    if (listener != null) {
                        listener.onDateSelected(selected, true);
                    }
                });
                if (isSelected) {
                    cell.setBackgroundColor(0xFF2F80ED);
                }
                line.addView(cell);
            }
            addView(line);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, int color, View.OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        // Eight density-independent pixels of vertical padding; at density 2 that is 16 pixels.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        // Each cell takes one share of the row's width, except the month title, which is the only
        // non-clickable text longer than two characters and takes five shares.
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, click == null && text.length() > 2 ? 5 : 1));
        if (click != null) {
            cell.setOnClickListener(click);
        }
        return cell;
    }
}
