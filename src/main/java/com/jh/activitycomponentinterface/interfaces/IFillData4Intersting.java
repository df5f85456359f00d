package com.jh.activitycomponentinterface.interfaces;

import android.util.SparseBooleanArray;
import android.view.View;

/**
 * Holder of an interest-style activity row: logo, picture, theme, time, join button and count.
 */
public interface IFillData4Intersting {
    void setLogoUrl(String url);

    void setPicUrl(String url);

    void setActTheme(String theme);

    void setAcount(String str);

    void setExpendViewText(String text, SparseBooleanArray collapsedStatus, int position);

    void setAttendVisibility(int visibility);

    void setAccountVisibility(int visibility);

    void setActivitystime(String time);

    void setBtTag(Object obj);

    void setOclickListener(View.OnClickListener listener);
}
