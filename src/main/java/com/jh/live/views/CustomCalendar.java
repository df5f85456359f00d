/*
 * Builds a month grid of TextViews: a header row with previous, title and next cells, then rows of
 * seven day cells with Sunday first. Every setter changes the fields and then rebuilds all views
 * through render. A click only reports to the listener. The arrows do not change the month
 * themselves, so the caller must call monthChange or setRenwu. Days with a recording are shown in
 * blue. The checked day is filled only while isCheck is true.
 */
package com.jh.live.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The playback screen's month calendar: arrows to the months before and after, the days with
 * recordings (setDate) marked, the chosen day (setRenwu(date) with setIsCheck(true)) filled.
 */
public class CustomCalendar extends LinearLayout {
    /**
     * Always holds day 1 of the shown month, so DAY_OF_WEEK gives the weekday on which the month
     * starts.
     */
    private final Calendar month = Calendar.getInstance();
    private final List<Long> recordDays = new ArrayList<>();
    private onClickListener listener;
    private boolean isCheck;
    private String checkedDate;

    public interface onClickListener {
        void onLeftRowClick();

        void onRightRowClick();

        void onDayClick(int day, String clickedDate);

        void onTitleClick(String leftWeek, Date d);

        void onWeekClick(int day, String nowDate);
    }

    public CustomCalendar(Context context) {
        this(context, null);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /** Shows the month of the given year and month (1..12). */
    public void setRenwu(int year, int monthOfYear) {
        // Calendar months are 0-based, so month 3 is stored as index 2.
        month.set(year, monthOfYear - 1, 1);
        render();
    }

    /** Chooses the day yyyy-MM-dd and shows its month. */
    public void setRenwu(String date) {
        checkedDate = date;
        // A date that does not have at least two numeric parts joined by "-" throws here.
        String[] parts = date.split("-");
        setRenwu(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void monthChange(int change) {
        month.add(Calendar.MONTH, change);
        render();
    }

    /** The days (epoch ms of any time in the day) that have recordings. */
    public void setDate(ArrayList<Long> days) {
        recordDays.clear();
        // The days are copied, so later changes to the caller's list do not show until setDate is
        // called again.
        recordDays.addAll(days);
        render();
    }

    private String dateOf(int day) {
        int m = month.get(Calendar.MONTH) + 1;
        // The month is zero-padded and the day is not: day 5 of month 3 ends in "-03-5".
        return month.get(Calendar.YEAR) + "-" + (m < 10 ? "0" + m : m) + "-" + day;
    }

    private boolean hasRecord(int day) {
        // Each stamp is read in the default time zone and compared by year, month and day with the
        // shown month.
        Calendar c = Calendar.getInstance();
        for (Long time : recordDays) {
            c.setTimeInMillis(time);
            if (c.get(Calendar.YEAR) == month.get(Calendar.YEAR) && c.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    && c.get(Calendar.DAY_OF_MONTH) == day) {
                return true;
            }
        }
        return false;
    }

    private void render() {
        // Every call discards all cells and rebuilds the header and the grid.
        removeAllViews();
        LinearLayout head = new LinearLayout(getContext());
        head.addView(cell("<", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeftRowClick();
            }
        }));
        final String title = month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
        head.addView(cell(title, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onTitleClick(title, month.getTime());
            }
        }));
        head.addView(cell(">", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightRowClick();
            }
        }));
        addView(head);
        // This is the number of blank cells before day 1. A month starting on a Wednesday
        // (DAY_OF_WEEK 4) gets 3 blanks.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // i counts the blanks and then the days, and a new row starts at every multiple of 7.
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            if (i < offset) {
                row.addView(cell("", null));
                continue;
            }
            // Captured per cell, so each click reports its own day.
            final int day = i - offset + 1;
            TextView tv = cell(String.valueOf(day), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDayClick(day, dateOf(day));
                }
            });
            if (hasRecord(day)) {
                tv.setTextColor(Color.parseColor("#1377E3"));
            }
            // checkedDate matches with either an unpadded or a padded day. The regex turns "-03-5"
            // into "-03-05" and leaves two-digit days as they are.
            if (isCheck && (dateOf(day).equals(checkedDate) || dateOf(day).replaceAll("-(\\d)$", "-0$1").equals(checkedDate))) {
                tv.setBackgroundColor(Color.parseColor("#1377E3"));
                tv.setTextColor(Color.WHITE);
            }
            row.addView(tv);
        }
        // The last row is filled out to seven cells, so its day cells keep the same width as those
        // in full rows.
        while (row != null && row.getChildCount() < 7) {
            row.addView(cell("", null));
        }
    }

    private TextView cell(String text, OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 16, 0, 16);
        // Width 0 with weight 1 splits each row equally among its cells: seven per day row, three
        // in the header.
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) {
            tv.setOnClickListener(click);
        }
        return tv;
    }
}
