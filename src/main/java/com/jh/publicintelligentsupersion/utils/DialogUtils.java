package com.jh.publicintelligentsupersion.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

/**
 * Two-button alert dialogs.
 */
public class DialogUtils {

    /**
     * A dialog with a title and a left and a right button in the given colours (#RRGGBB).
     */
    public static AlertDialog createAlertDialog(Context context, String title, String left, String right,
                                                String leftColor, String rightColor, final OnDiaLogClick click) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(title)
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
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(leftColor));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(rightColor));
        return dialog;
    }

    public interface OnDiaLogClick {
        void onRight();

        void onLeft();
    }
}
