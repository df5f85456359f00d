package com.jh.device.utils;

import android.content.Context;

import com.jh.common.dialog.ProgressDialog;

/**
 * The one progress dialog that the device screens show while they wait for the server.
 */
public class PatrolDialogUtils {
    private static ProgressDialog progressDialog;

    public static void showDialogProgress(Context context, String message) {
        hiddenDialogProgress();
        progressDialog = new ProgressDialog(context, message);
        progressDialog.show();
    }

    public static void hiddenDialogProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
