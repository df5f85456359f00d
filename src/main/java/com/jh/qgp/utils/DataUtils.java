package com.jh.qgp.utils;

import android.content.Context;

import com.jh.common.app.application.AppSystem;

import java.util.Collection;
import java.util.List;

public class DataUtils {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static Context getAppSystemContext() {
        return AppSystem.getInstance().getContext();
    }

    /** Whether a further page may follow: the page just loaded is full. */
    public static boolean checkHasLoadDown(int pageSize, List<?> page) {
        return page != null && page.size() >= pageSize;
    }
}
