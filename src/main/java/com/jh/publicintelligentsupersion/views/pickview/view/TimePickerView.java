/*
 * Shows a time picker in a bottom dialog: one WheelView for each of year, month, day, hour, minute
 * and second, each shown or hidden by the options' type flags. The constructor inflates the
 * layout, works out the range, then builds the wheels. The current array holds the picked time
 * field by field, and every wheel selection writes into it and re-runs updateWheels, which narrows
 * each wheel's values from the year down. Confirming hands getTime to the listener and closes the
 * dialog.
 */
package com.jh.publicintelligentsupersion.views.pickview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.R;
import com.jh.publicintelligentsupersion.views.PbBottomDialog;
import com.jh.publicintelligentsupersion.views.pickview.adapter.NumericWheelAdapter;
import com.jh.publicintelligentsupersion.views.pickview.configure.PickerOptions;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a time with one wheel for each of the fields asked for (year, month, day, hour, minute,
 * second), within the range given: each wheel offers only what keeps the time in range, and the
 * day wheel only the days of the month picked.
 */
public class TimePickerView {
    /**
     * Index order here is shared by start, end, current, min, wheels, options.labels and
     * options.type: index 1 is the month and index 2 is the day.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final PbBottomDialog dialog;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * Field values of the range's two ends, months counted from 1.
     */
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    /** The picked time, field by field, months counted from 1. */
    private final int[] current = new int[6];
    /**
     * The value at index 0 of each wheel's adapter, so wheel index i stands for the value min + i.
     */
    private final int[] min = new int[6];
    private TextView titleView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        dialog = new PbBottomDialog(options.context);
        // A layoutRes of 0 means the built-in layout is used.
        int layout = options.layoutRes != 0 ? options.layoutRes : R.layout.pb_picker_time;
        rootView = LayoutInflater.from(options.context).inflate(layout, null);
        // Title, cancel and submit are only looked up in the built-in layout. With a custom
        // layout, titleView stays null and the customListener has to wire the buttons itself.
        if (options.layoutRes == 0) {
            titleView = rootView.findViewById(R.id.pb_picker_title);
            titleView.setText(options.titleText);
            titleView.setTextColor(options.titleColor);
            TextView cancel = rootView.findViewById(R.id.pb_picker_cancel);
            cancel.setTextColor(options.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = rootView.findViewById(R.id.pb_picker_submit);
            submit.setTextColor(options.submitColor);
            submit.setOnClickListener(v -> {
                returnData(v);
                dismiss();
            });
        } else if (options.customListener != null) {
            options.customListener.customLayout(rootView);
        }
        initRange();
        // When the layout has no view with this id, the container is null: the wheels are still
        // built and kept in step, but they are not added to any view.
        initWheels((LinearLayout) rootView.findViewById(R.id.timepicker));
        dialog.setContentView(rootView);
    }

    private void initRange() {
        Calendar startDate = options.startDate;
        // With no start given, the range begins at 1900-01-01 00:00:00; with no end given, it ends
        // at 2100-12-31 23:59:59.
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        // A date outside the range is moved to the nearer end. For example, with a start of
        // 2020-01-01, a requested 2019-06-01 opens the picker on 2020-01-01.
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(startDate)) {
            date = startDate;
        } else if (date.after(endDate)) {
            date = endDate;
        }
        for (int i = 0; i < 6; i++) {
            start[i] = value(startDate, i);
            end[i] = value(endDate, i);
            current[i] = value(date, i);
        }
    }

    private static int value(Calendar calendar, int field) {
        // Calendar counts months from 0, so 1 is added for field 1: March (2) becomes 3.
        return calendar.get(FIELDS[field]) + (field == 1 ? 1 : 0);
    }

    private void initWheels(LinearLayout container) {
        for (int i = 0; i < 6; i++) {
            final int field = i;
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(false);
            wheel.setTextSize(options.contentTextSize);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.isCenterLabel(options.centerLabel);
            wheel.setLabel(options.labels[i]);
            wheel.setOnItemSelectedListener(index -> {
                // Turns the wheel index into a value, for example day wheel min 1, index 4 becomes
                // day 5. It then re-clamps the fields, because a new year or month can change
                // which days and lower fields are allowed.
                current[field] = min[field] + index;
                updateWheels();
            });
            // Hidden wheels still hold a value in current, taken from the starting date and
            // clamped, and getTime uses all six fields.
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            if (container != null) {
                // A width of 0 with weight 1 makes the visible wheels share the width equally;
                // GONE wheels take no space.
                container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // The first pass gives every wheel its adapter and position.
        updateWheels();
    }

    /**
     * Gives each wheel the values that keep the time within the range, from the year down, and
     * moves a value that fell out of them back in.
     */
    private void updateWheels() {
        // atStart stays true only while every field handled so far equals the start's value, and
        // only then is the next field bounded below by start. For example, with a start of
        // 2020-05-10 and a picked 2020-05, the day runs from 10, but in 2020-06 it runs from 1.
        // atEnd works the same way against the end.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int low = atStart ? start[i] : naturalMin(i);
            int high = atEnd ? end[i] : naturalMax(i);
            if (i == 2) {
                // The day is also capped by the length of the picked month: a day of 31 in 2021-02
                // is clamped to 28.
                high = Math.min(high, daysInMonth(current[0], current[1]));
            }
            current[i] = Math.max(low, Math.min(high, current[i]));
            // The flags are updated from the clamped value, so lower fields see the corrected
            // time.
            atStart = atStart && current[i] == start[i];
            atEnd = atEnd && current[i] == end[i];
            min[i] = low;
            NumericWheelAdapter adapter = (NumericWheelAdapter) wheels[i].getAdapter();
            // A new adapter is only set when the range changed, so an unchanged wheel keeps its
            // adapter.
            if (adapter == null || adapter.getItem(0) != low || adapter.getItemsCount() != high - low + 1) {
                wheels[i].setAdapter(new NumericWheelAdapter(low, high));
            }
            if (wheels[i].getCurrentItem() != current[i] - low) {
                // setCurrentItem does not call the selection listener, so this does not re-enter
                // updateWheels.
                wheels[i].setCurrentItem(current[i] - low);
            }
        }
    }

    private static int naturalMin(int field) {
        // Month and day start at 1; hour, minute and second start at 0.
        return field == 1 || field == 2 ? 1 : 0;
    }

    private static int naturalMax(int field) {
        switch (field) {
            case 0:
                return 9999;
            case 1:
                return 12;
            case 2:
                return 31;
            case 3:
                return 23;
            default:
                // Covers both minute (4) and second (5).
                return 59;
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field first, so nothing left over from the current time changes the
        // month length. For example, year 2024 and month 2 gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The picked time. */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        // clear() sets milliseconds to 0, and the month goes back to counting from 0.
        calendar.clear();
        calendar.set(current[0], current[1] - 1, current[2], current[3], current[4], current[5]);
        return calendar.getTime();
    }

    public void setTitleText(String text) {
        // Kept in options even for a custom layout, where there is no title view to update.
        options.titleText = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /** Hands the picked time to the listener. */
    public void returnData() {
        // The root view is passed as the view that confirmed.
        returnData(rootView);
    }

    private void returnData(View clicked) {
        // Without a listener, confirming does nothing.
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), clicked);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
