/*
 * Builds a one-button alert, shows it, and returns it already showing.
 */
package com.jh.einfo.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A notice with one button.
 */
public class StoreChainHintDialogUtils {

    public static AlertDialog createAlertDialog(Context context, String message, String button,
                                                final DialogInterface.OnClickListener click) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(button, (d, which) -> {
                    // The dialog is dismissed before the optional click listener runs, so the
                    // listener finds it closed; with a null listener the button only closes.
                    d.dismiss();
                    if (click != null) {
                        click.onClick(d, which);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
