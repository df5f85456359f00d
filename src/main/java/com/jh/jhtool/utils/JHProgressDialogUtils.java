/*
 * Remembers one ProgressDialog with the context it was made for. A call with the same context
 * updates that dialog's message, and a call with another context replaces it.
 */
package com.jh.jhtool.utils;

import android.content.Context;

import com.jh.common.dialog.ProgressDialog;

/**
 * One loading dialog a screen: getInstance(context, msg).show() and later
 * getInstance(context, msg).dismiss() reach the same dialog.
 */
public class JHProgressDialogUtils {
    private static ProgressDialog dialog;
    private static Context dialogContext;

    public static synchronized ProgressDialog getInstance(Context context, String message) {
        // Contexts are compared by reference. A different screen gets a new dialog and the old one
        // is forgotten, not dismissed.
        if (dialog == null || dialogContext != context) {
            dialog = new ProgressDialog(context, message);
            dialogContext = context;
        } else {
            dialog.setMessage(message);
        }
        return dialog;
    }

    /**
     * A fresh dialog that is not remembered, so getInstance never hands it out.
     */
    public static ProgressDialog getDialog(Context context, String message) {
        return new ProgressDialog(context, message);
    }
}
