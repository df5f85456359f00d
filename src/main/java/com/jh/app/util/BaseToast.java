package com.jh.app.util;

import android.content.Context;

/**
 * A toast of a message; hands on to BaseToastV, which shows it.
 */
public class BaseToast {
    private final Context context;
    private final String msg;

    private BaseToast(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    public static BaseToast getInstance(Context context, String msg) {
        return new BaseToast(context, msg);
    }

    public void show() {
        BaseToastV.getInstance(context).showToastShort(msg);
    }
}
