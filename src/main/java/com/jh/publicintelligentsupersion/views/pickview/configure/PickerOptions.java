package com.jh.publicintelligentsupersion.views.pickview.configure;

import android.content.Context;

import com.jh.publicintelligentsupersion.views.pickview.listener.CustomListener;
import com.jh.publicintelligentsupersion.views.pickview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a TimePickerBuilder has been told; the TimePickerView it builds reads it.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute and second are picked. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public String titleText = "";
    public int titleColor = 0xFF000000;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean centerLabel = true;
    public int dividerColor = 0xFFD5D5D5;
}
