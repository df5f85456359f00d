/*
 * Builds a PbDateSelectorDialog from a PatrolDateTime and reports the choice through an
 * OnDateTimeChoiceListener. In list mode only the year wheel stays visible, filled with the
 * PatrolDateTime's strings, and confirming returns the string picked. Otherwise the wheels pick a
 * day; both its starting point and the result are clamped to the min and max choice times. The
 * last dialog opened is held so that hiddenPatrolPow can close it.
 */
package com.jh.publicintelligentsupersion.utils;

import android.content.Context;
import android.view.View;

import com.jh.publicintelligentsupersion.interfaces.OnDateTimeChoiceListener;
import com.jh.publicintelligentsupersion.model.DataString;
import com.jh.publicintelligentsupersion.model.PatrolDateTime;
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;
import com.jh.publicintelligentsupersion.views.dto.DataModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Opens the picker that a PatrolDateTime describes: a day ("yyyy-MM-dd", kept within its min and
 * max times) or one of its strings, with buttons in the screen's colour.
 */
public class PatrolDateTimeDialogUtil {
    /**
     * Holds the dialog of the latest showPatrolPow call; each call replaces it.
     */
    private PbDateSelectorDialog dialog;

    /**
     * @param colorId the colour resource of the buttons
     */
    public void showPatrolPow(Context context, final OnDateTimeChoiceListener listener, final PatrolDateTime dateTime,
                              int colorId) {
        // Without a context or a PatrolDateTime nothing is shown, and any dialog held from before
        // is kept.
        if (context == null || dateTime == null) {
            return;
        }
        dialog = new PbDateSelectorDialog(context);
        int color = context.getResources().getColor(colorId);
        dialog.tvCancel.setTextColor(color);
        dialog.tvConfirm.setTextColor(color);
        dialog.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // A null string list counts as empty, so both branches can loop over it.
        final List<DataString> strList = dateTime.getStrList() == null ? new ArrayList<>() : dateTime.getStrList();
        if (PatrolDateTime.TYPE_LIST.equals(dateTime.getType())) {
            List<DataModel> items = new ArrayList<>();
            for (DataString str : strList) {
                DataModel item = new DataModel();
                item.setCode(str.getId());
                item.setName(str.getStr());
                items.add(item);
            }
            dialog.mViewYear.setData(items);
            dialog.mViewMonth.setVisibility(View.GONE);
            dialog.mViewDay.setVisibility(View.GONE);
            dialog.tvConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                // With no strings the wheel is empty and there is nothing to index, so confirming
                // only closes the dialog.
                if (listener != null && !strList.isEmpty()) {
                    // The wheel position indexes strList directly, because items was built from it
                    // in the same order.
                    listener.onDateChoice(strList.get(dialog.mViewYear.getCurrentItem()));
                }
            });
        } else {
            if (!strList.isEmpty()) {
                List<Integer> years = new ArrayList<>();
                for (DataString str : strList) {
                    // In day mode every string must be a year number. Surrounding spaces are
                    // trimmed, and any other text throws NumberFormatException while the dialog is
                    // being built.
                    years.add(Integer.parseInt(str.getStr().trim()));
                }
                dialog.setYears(years);
            }
            Calendar start = Calendar.getInstance();
            // The wheels start on the PatrolDateTime's calendar when it has one, otherwise on its
            // default choice time, moved into range first.
            start.setTimeInMillis(clamp(dateTime, dateTime.getCalendar() != null
                    ? dateTime.getCalendar().getTimeInMillis() : dateTime.getDefaultChoiceTime()));
            // Calendar counts months from 0 and the dialog counts them from 1, hence the + 1.
            dialog.setDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
            dialog.tvConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    // The reported DataString has an empty id and the clamped day as its text.
                    listener.onDateChoice(new DataString("", choice(dateTime, dialog.getYear(), dialog.getMonth(),
                            dialog.getDay())));
                }
            });
        }
        dialog.show();
    }

    public void hiddenPatrolPow() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The day picked (month counted from 1) as "yyyy-MM-dd", moved into the PatrolDateTime's
     * range when it falls outside.
     */
    public static String choice(PatrolDateTime dateTime, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so the picked day starts at midnight before it is
        // compared with the limits.
        calendar.clear();
        calendar.set(year, month - 1, day);
        calendar.setTimeInMillis(clamp(dateTime, calendar.getTimeInMillis()));
        // For example, with a min time on 2024-03-10, picking 2024-03-05 returns "2024-03-10". The
        // fixed locale keeps the format independent of the device's locale.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static long clamp(PatrolDateTime dateTime, long time) {
        // A max of 0 or below means there is no upper limit; for example, with max 1000 a time of
        // 1500 becomes 1000.
        if (dateTime.getMaxChoiceTime() > 0 && time > dateTime.getMaxChoiceTime()) {
            time = dateTime.getMaxChoiceTime();
        }
        // Only a min of exactly 0 means there is no lower limit. The min is applied last, so it
        // wins when min is greater than max.
        if (dateTime.getMinChoiceTime() != 0 && time < dateTime.getMinChoiceTime()) {
            time = dateTime.getMinChoiceTime();
        }
        return time;
    }
}
