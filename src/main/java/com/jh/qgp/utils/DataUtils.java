package com.jh.qgp.utils;

import android.content.Context;

import com.jh.common.app.application.AppSystem;

import java.util.Collection;

public class DataUtils {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static Context getAppSystemContext() {
        return AppSystem.getInstance().getContext();
    }
}
