/*
 * A bottom dialog with three wheels for year, month and day, labelled with the units 年, 月 and 日.
 * The years list backs the year wheel, so getYear maps a wheel position to a year. Choosing a year
 * or a month rebuilds the day wheel with that month's length, keeping the picked day where it
 * still fits. The dialog starts on years 1900 to 2100 with today selected; callers may swap the
 * years with setYears and turn the wheels with setDate. The title and range-row views are public
 * for callers to fill.
 */
package com.jh.publicintelligentsupersion.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.R;
import com.jh.publicintelligentsupersion.views.dto.DataModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a day with a year, a month and a day wheel ("2024年", "3月", "5日"); the day wheel offers
 * the days of the month picked. Its range row (start and end fields) shows when a screen picks a
 * span of days.
 */
public class PbDateSelectorDialog extends PbBottomDialog {
    /**
     * The default year range includes both ends, giving 201 years.
     */
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    public final PbWheelView mViewYear;
    public final PbWheelView mViewMonth;
    public final PbWheelView mViewDay;
    public final TextView tvCancel;
    public final TextView tvTitle;
    public final TextView tvConfirm;
    public final RelativeLayout tiem_add_relayout;
    public final TextView time_status;
    public final TextView time_end;
    /**
     * Position i of the year wheel shows years.get(i), and setYears keeps the two in step.
     */
    private List<Integer> years = new ArrayList<>();

    public PbDateSelectorDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pb_date_selector_dialog, null);
        setContentView(view);
        mViewYear = view.findViewById(R.id.pb_date_year);
        mViewMonth = view.findViewById(R.id.pb_date_month);
        mViewDay = view.findViewById(R.id.pb_date_day);
        tvCancel = view.findViewById(R.id.pb_date_cancel);
        tvTitle = view.findViewById(R.id.pb_date_title);
        tvConfirm = view.findViewById(R.id.pb_date_confirm);
        tiem_add_relayout = view.findViewById(R.id.pb_date_range);
        time_status = view.findViewById(R.id.pb_date_start);
        time_end = view.findViewById(R.id.pb_date_end);
        List<Integer> allYears = new ArrayList<>();
        for (int year = FIRST_YEAR; year <= LAST_YEAR; year++) {
            allYears.add(year);
        }
        // The years must be set before setDate, which looks up the nearest year in this list.
        setYears(allYears);
        mViewMonth.setData(items(1, 12, "月"));
        // A new year or month can change the month's length, for example from March to February,
        // so the day wheel is rebuilt.
        mViewYear.setOnItemSelectedListener(index -> updateDays());
        mViewMonth.setOnItemSelectedListener(index -> updateDays());
        Calendar today = Calendar.getInstance();
        // Starts on today; Calendar counts months from 0 and the dialog counts them from 1.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    private static List<DataModel> items(int from, int to, String unit) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return items(values, unit);
    }

    private static List<DataModel> items(List<Integer> values, String unit) {
        List<DataModel> items = new ArrayList<>();
        for (Integer value : values) {
            DataModel item = new DataModel();
            // The code holds the bare number and the name holds the number with its unit, for
            // example 3 and "3月".
            item.setCode(String.valueOf(value));
            item.setName(value + unit);
            items.add(item);
        }
        return items;
    }

    /** The years the year wheel offers, in the order given. */
    public void setYears(List<Integer> years) {
        // The list passed in is kept itself, not copied, so later changes to it change what
        // getYear returns.
        this.years = years;
        mViewYear.setData(items(years, "年"));
    }

    /** Turns the wheels to this day (month counted from 1); a year not offered gives the nearest one. */
    public void setDate(int year, int month, int day) {
        // Finds the nearest year: with years 2022 to 2024, asking for 2030 turns the wheel to
        // 2024, and ties keep the earlier position. The list must not be empty, because getYear
        // indexes it.
        int nearest = 0;
        for (int i = 0; i < years.size(); i++) {
            if (Math.abs(years.get(i) - year) < Math.abs(years.get(nearest) - year)) {
                nearest = i;
            }
        }
        mViewYear.setDefault(nearest);
        mViewMonth.setDefault(month - 1);
        // updateDays runs between the month and the day so the day wheel has the month's length
        // before the day is set. The day itself is not capped here.
        updateDays();
        mViewDay.setDefault(day - 1);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 makes the date valid in any month, and clear() drops the time fields.
        calendar.set(getYear(), getMonth() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The days are rebuilt only when the length changes, so the wheel keeps its position
        // between months of equal length.
        if (mViewDay.getItemsCount() != days) {
            // The day is capped at the new length: 31 January moved to February 2024 becomes day
            // 29.
            int day = Math.min(getDay(), days);
            mViewDay.setData(items(1, days, "日"));
            mViewDay.setDefault(day - 1);
        }
    }

    public int getYear() {
        // Maps the wheel position through years, because setYears may offer any years in any
        // order.
        return years.get(mViewYear.getCurrentItem());
    }

    /** From 1. */
    public int getMonth() {
        return mViewMonth.getCurrentItem() + 1;
    }

    public int getDay() {
        return mViewDay.getCurrentItem() + 1;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** How many items each wheel shows. */
    public void setPbWheelViewNum(int num) {
        mViewYear.setItemsVisibleCount(num);
        mViewMonth.setItemsVisibleCount(num);
        mViewDay.setItemsVisibleCount(num);
    }
}
