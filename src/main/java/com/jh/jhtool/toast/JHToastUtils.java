/*
 * Shows toasts on the application's context, so a caller needs no screen of its own. The short and
 * long toasts go through BaseToastV's shared instance. The centred toast builds a plain Toast
 * itself and posts it to the main thread.
 */
package com.jh.jhtool.toast;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;

/**
 * Toasts from anywhere, on the program's context; hands on to BaseToastV.
 */
public class JHToastUtils {

    public static void showShortToast(String msg) {
        BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(msg);
    }

    public static void showLongToast(String msg) {
        BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastLong(msg);
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showShortToastCenter(final String msg) {
        // Posting to the main looper lets callers on any thread use this, since the Toast is then
        // made and shown on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(AppSystem.getInstance().getContext(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
