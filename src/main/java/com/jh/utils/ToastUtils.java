/*
 * Shows a short message through BaseToast built for the given context.
 */
package com.jh.utils;

import android.content.Context;

import com.jh.app.util.BaseToast;

public class ToastUtils {

    public static void showShort(Context context, String msg) {
        BaseToast.getInstance(context, msg).show();
    }
}
