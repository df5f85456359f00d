package com.jh.einforinterface.constants.utils;

import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;

/**
 * The business types (entrance level ids) kept in the new business library; storeConfigure.xml
 * lists them under "newBusinessTypes", separated by commas.
 */
public class CheckBusinessType {

    public static boolean isHaveType(String levelId) {
        if (TextUtils.isEmpty(levelId)) {
            return false;
        }
        String types = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "newBusinessTypes");
        if (TextUtils.isEmpty(types)) {
            return false;
        }
        for (String type : types.split(",")) {
            if (levelId.equals(type.trim())) {
                return true;
            }
        }
        return false;
    }
}
