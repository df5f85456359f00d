/*
 * Shows short or long toasts on the main thread through one shared instance, cancelling any toast
 * still on screen before the next. getInstance must have been given a non-null context before the
 * first show.
 */
package com.jh.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The program's toasts: one toast at a time, shown on the main thread from any thread.
 */
public class BaseToastV {
    private static BaseToastV instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private Toast toast;

    /**
     * Each call with a non-null context replaces the stored one, preferring the application
     * context; a null context keeps the previous one.
     */
    public static synchronized BaseToastV getInstance(Context context) {
        if (instance == null) {
            instance = new BaseToastV();
        }
        if (context != null) {
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void showToastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void showToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    void show(final String msg, final int duration) {
        // Off the main thread, the call is re-posted to the main looper and runs again there, so
        // the toast field is only touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(msg, duration));
            return;
        }
        // Cancelling first means a quick run of messages shows only the latest instead of queueing
        // each.
        if (toast != null) {
            toast.cancel();
        }
        toast = BaseToast.getInstance(context, msg);
        toast.setDuration(duration);
        toast.show();
    }
}
