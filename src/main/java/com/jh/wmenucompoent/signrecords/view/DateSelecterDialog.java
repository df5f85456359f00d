/*
 * Wraps the system DatePickerDialog and converts between the 1-based months callers use and the
 * picker's 0-based ones. The dialog title shows the text stored in mapSign for the current day, or
 * the plain date when there is none. After the dialog opens and on every day change, the month
 * listener hears the month shown. The caller can then supply that month's states through
 * setMapSign, which re-titles an open dialog.
 */
package com.jh.wmenucompoent.signrecords.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks a day (months 1 to 12) in the system's date picker. The month listener hears each month
 * the picker shows; the sign state of the picked day (setMapSign, keyed "yyyy-MM-dd") is its title.
 */
public class DateSelecterDialog {

    public interface OnDateDiaLogClick {
        void setclickDate(int year, int month, int day);
    }

    public interface callBackSData {
        void getSdata(int year, int month);
    }

    private callBackSData monthCallback;
    /**
     * Keys are zero-padded: month 3, day 5 looks up the year followed by "-03-05".
     */
    private Map<String, String> mapSign = new HashMap<>();
    private DatePickerDialog dialog;

    public DateSelecterDialog(Context context) {
    }

    public void getCallbacksd(callBackSData callback) {
        monthCallback = callback;
    }

    public void setMapSign(Map<String, String> mapSign) {
        this.mapSign = mapSign;
        // Before createAlertDialog there is no dialog, so the map is only stored and is used once
        // the dialog opens.
        if (dialog != null) {
            DatePicker picker = dialog.getDatePicker();
            showSign(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        }
    }

    private void showSign(int year, int month, int day) {
        String sign = mapSign.get(String.format("%d-%02d-%02d", year, month, day));
        // The fallback title is not padded: month 3, day 5 shows as the year followed by "-3-5".
        dialog.setTitle(sign == null ? year + "-" + month + "-" + day : sign);
    }

    public void createAlertDialog(Context context, final OnDateDiaLogClick onClick, int year, int month, int day) {
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                onClick.setclickDate(y, m + 1, d);
            }
        }, year, month - 1, day);
        dialog.getDatePicker().init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int y, int m, int d) {
                showSign(y, m + 1, d);
                if (monthCallback != null) {
                    monthCallback.getSdata(y, m + 1);
                }
            }
        });
        showSign(year, month, day);
        dialog.show();
        // Called after show with the opening month, because the change listener fires only on
        // later changes.
        if (monthCallback != null) {
            monthCallback.getSdata(year, month);
        }
    }
}
