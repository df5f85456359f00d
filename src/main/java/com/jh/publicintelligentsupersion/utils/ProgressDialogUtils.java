package com.jh.publicintelligentsupersion.utils;

import android.content.Context;

import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.utils.JHProgressDialogUtils;

/**
 * The loading dialog of the supervision screens; JHProgressDialogUtils holds it.
 */
public class ProgressDialogUtils {

    /** A new loading dialog, not shown yet. */
    public static ProgressDialog getDialog(Context context, String message) {
        return JHProgressDialogUtils.getDialog(context, message);
    }

    /** The screen's one loading dialog: later calls for the same screen reach the same dialog. */
    public static ProgressDialog getInstance(Context context, String message) {
        return JHProgressDialogUtils.getInstance(context, message);
    }
}
