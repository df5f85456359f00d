/*
 * Hands the map screens' requests for a loading dialog to JHProgressDialogUtils, which builds and
 * holds the dialog. getDialog and getInstance each pass the context and message through unchanged
 * and return that class's result.
 */
package com.jh.amapcomponent.supermap.utils;

import android.content.Context;

import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.utils.JHProgressDialogUtils;

/**
 * The loading dialog of the map screens; JHProgressDialogUtils holds it.
 */
public class ProgressDialogUtils {

    public static ProgressDialog getDialog(Context context, String message) {
        return JHProgressDialogUtils.getDialog(context, message);
    }

    public static ProgressDialog getInstance(Context context, String message) {
        return JHProgressDialogUtils.getInstance(context, message);
    }
}
