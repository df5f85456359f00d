/*
 * Wraps the platform DatePickerDialog so that callers use 1-based months: it subtracts one going
 * in and adds one coming out. OnDateDiaLogClick fires when the user confirms a date. The optional
 * month callback, set through getCallbacksd, hears every change while the picker scrolls.
 */
package com.jh.amapcomponent.attendance.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * Picks a day (months 1 to 12) in the system's date picker; the month listener hears each month
 * the picker shows.
 */
public class DateSelecterDialog {

    public interface OnDateDiaLogClick {
        void setclickDate(int year, int month, int day);
    }

    public interface callBackSData {
        void getSdata(int year, int month);
    }

    private final Context context;
    private callBackSData monthCallback;

    public DateSelecterDialog(Context context) {
        this.context = context;
    }

    public void getCallbacksd(callBackSData callback) {
        monthCallback = callback;
    }

    public void createAlertDialog(Context context, final OnDateDiaLogClick onClick, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // Picker months are 0-based, so choosing March arrives as m = 2 and is reported as
                // 3.
                onClick.setclickDate(y, m + 1, d);
            }
        }, year, month - 1, day);
        // init resets the picker to the same 0-based date and attaches the change listener, which
        // the dialog's own constructor does not provide.
        dialog.getDatePicker().init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int y, int m, int d) {
                // This is null unless getCallbacksd was called before createAlertDialog, and in
                // that case scrolling is not reported.
                if (monthCallback != null) {
                    monthCallback.getSdata(y, m + 1);
                }
            }
        });
        dialog.show();
    }
}
