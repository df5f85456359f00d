/*
 * Builds a white vertical layout in code: a calendar that cannot go past today, with a row of two
 * equal buttons below it. Tapping a day stores it. Either button formats the stored day as
 * "yyyy-MM-dd" and passes it to the listener, confirm to sureChoice and cancel to cancleChoice.
 */
package com.jh.device.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar to pick the day the device records are shown for, with cancel and confirm.
 */
public class CustomerCalendarView extends LinearLayout {
    /**
     * Starts at the moment the view is created, so tapping a button before picking a day gives
     * that day.
     */
    private final Calendar chosen = Calendar.getInstance();
    private CalendarClickInterface listener;

    public interface CalendarClickInterface {
        void cancleChoice(String time);

        /** date as "yyyy-MM-dd". */
        void sureChoice(String date);
    }

    public CustomerCalendarView(Context context) {
        this(context, null);
    }

    public CustomerCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        CalendarView calendar = new CalendarView(context);
        // Fixed when the view is built, so a view kept past midnight still stops at the earlier
        // day.
        calendar.setMaxDate(System.currentTimeMillis());
        calendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // The month arrives 0-based, as Calendar expects, so month 0 and day 5 format as
                // "-01-05"; the time of day is left as it was.
                chosen.set(year, month, dayOfMonth);
            }
        });
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        // A width of 0 with weight 1 splits the row into two equal halves; each button is 44 dp
        // high.
        buttons.addView(button(context, "取消", false), new LayoutParams(0, dp(44), 1));
        buttons.addView(button(context, "确定", true), new LayoutParams(0, dp(44), 1));
        addView(buttons);
    }

    public void setInterface(CalendarClickInterface listener) {
        this.listener = listener;
    }

    private TextView button(Context context, String text, final boolean sure) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(sure ? Color.parseColor("#146FD1") : Color.parseColor("#999999"));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(chosen.getTime());
                // Without a listener, the tap does nothing.
                if (listener == null) {
                    return;
                }
                if (sure) {
                    listener.sureChoice(date);
                } else {
                    listener.cancleChoice(date);
                }
            }
        });
        return button;
    }

    private int dp(int value) {
        // Truncates, so 44 dp at density 2.75 gives 121 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
