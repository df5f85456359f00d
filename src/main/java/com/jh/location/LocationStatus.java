package com.jh.location;

import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;

/**
 * Tells the user why the location failed.
 */
public class LocationStatus {
    public static void showLocationErrorMsg(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(errorMsg);
        }
    }
}
