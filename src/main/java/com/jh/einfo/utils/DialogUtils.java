/*
 * Keeps one shared loading dialog: showing a new one first dismisses any earlier one, and hiding
 * always drops the reference.
 */
package com.jh.einfo.utils;

import android.content.Context;

import com.jh.common.dialog.ProgressDialog;

/**
 * One loading dialog at a time, shown and hidden from anywhere.
 */
public class DialogUtils {
    private static ProgressDialog progressDialog;

    public static void showDialogProgress(Context context, String message) {
        hiddenDialogProgress();
        progressDialog = new ProgressDialog(context, message);
        progressDialog.show();
    }

    public static void hiddenDialogProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when not showing, so a later show never reuses an old dialog.
        progressDialog = null;
    }
}
