/*
 * Builds, shows and returns a two-button alert: the negative button calls onLeft and the positive
 * one calls onRight, each after dismissing the dialog, and either call is skipped for a null
 * listener.
 */
package com.jh.einfo.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A question with a left (cancel) and a right (do it) button.
 */
public class StoreChainUpdateDialogUtils {

    public static AlertDialog createAlertDialog(Context context, String message, String left, String right,
                                                boolean cancelable, boolean canceledOnTouchOutside,
                                                final OnDiaLogClickIsNotShow click) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(left, (d, which) -> {
                    d.dismiss();
                    if (click != null) {
                        click.onLeft();
                    }
                })
                .setPositiveButton(right, (d, which) -> {
                    d.dismiss();
                    if (click != null) {
                        click.onRight();
                    }
                })
                .create();
        // Set on the created dialog, as the builder here only sets cancelable; closing by back or
        // outside touch, when allowed, reaches neither onLeft nor onRight.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    public interface OnDiaLogClickIsNotShow {
        void onRight();

        void onLeft();
    }
}
