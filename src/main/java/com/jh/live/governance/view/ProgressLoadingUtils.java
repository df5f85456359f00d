/*
 * Wraps a progress dialog that shows the loading text. Each getProgressLoading call builds a new
 * wrapper around whatever dialog JHProgressDialogUtils.getInstance returns for that context, and
 * showDialog and hiddenDialog go straight to that dialog.
 */
package com.jh.live.governance.view;

import android.content.Context;

import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.utils.JHProgressDialogUtils;

/**
 * The screen's loading dialog: getProgressLoading(context) of the same screen reaches the same dialog.
 */
public class ProgressLoadingUtils {
    private final ProgressDialog dialog;

    private ProgressLoadingUtils(Context context) {
        dialog = JHProgressDialogUtils.getInstance(context, "加载中...");
    }

    public static ProgressLoadingUtils getProgressLoading(Context context) {
        return new ProgressLoadingUtils(context);
    }

    public void showDialog() {
        dialog.show();
    }

    public void hiddenDialog() {
        dialog.dismiss();
    }
}
