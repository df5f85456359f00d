package com.jh.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast of a message, which the caller may place and show; BaseToastV shows the
 * program's toasts one at a time with it.
 */
public class BaseToast extends Toast {

    private BaseToast(Context context, String msg) {
        super(context);
        setText(msg);
        setDuration(Toast.LENGTH_SHORT);
    }

    public static BaseToast getInstance(Context context, String msg) {
        return new BaseToast(context.getApplicationContext() != null ? context.getApplicationContext() : context, msg);
    }

    public static BaseToast getInstance(Context context, int msgId) {
        return getInstance(context, context.getString(msgId));
    }
}
