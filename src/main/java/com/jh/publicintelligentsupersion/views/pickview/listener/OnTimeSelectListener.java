package com.jh.publicintelligentsupersion.views.pickview.listener;

import android.view.View;

import java.util.Date;

/**
 * The time confirmed in a TimePickerView, and the view that confirmed it.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
