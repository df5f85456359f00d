/*
 * Delegates an alert dialog to StoreChainUpdateDialogUtils, passing the message, both button
 * labels, the cancel flags and the click listener unchanged.
 */
package com.jh.orgManage.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.jh.einfo.utils.StoreChainUpdateDialogUtils;

/**
 * Hands on to the settle-in part's question dialog.
 */
public class DialogUtil {
    public static AlertDialog createAlertDialog(Context context, String message, String left, String right,
                                                boolean cancelable, boolean canceledOnTouchOutside,
                                                OnDiaLogClickIsNotShow click) {
        return StoreChainUpdateDialogUtils.createAlertDialog(context, message, left, right, cancelable, canceledOnTouchOutside, click);
    }

    /**
     * Extends the delegate's listener type, so a caller's listener is passed straight through.
     */
    public interface OnDiaLogClickIsNotShow extends StoreChainUpdateDialogUtils.OnDiaLogClickIsNotShow {
    }
}
