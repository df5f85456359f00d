package com.jh.activitycomponentinterface.interfaces;

import android.content.Context;

/**
 * Holder of a business-style activity row.
 */
public interface IFillData4Commercail {
    void setActTheme(String theme);

    void setPicUrl(Context context, String url, int deftIconRID);
}
