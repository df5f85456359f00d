package com.jh.publicintelligentsupersion.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * Two-button alert dialogs.
 */
public class DialogUtils {

    /**
     * A dialog with a title and a left and a right button in the given colours (#RRGGBB).
     */
    public static AlertDialog createAlertDialog(Context context, String title, String left, String right,
                                                String leftColor, String rightColor, final OnDiaLogClick click) {
        AlertDialog dialog = createAlertDialog(context, title, null, left, right, click);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(leftColor));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(rightColor));
        return dialog;
    }

    /**
     * A dialog with a message and a left and a right button.
     */
    public static AlertDialog createAlertDialog(Context context, String message, String left, String right,
                                                OnDiaLogClick click) {
        return createAlertDialog(context, null, message, left, right, click);
    }

    /**
     * A dialog with a title (none when empty), a message and a left and a right button.
     */
    public static AlertDialog createAlertDialog(Context context, String title, String message, String left,
                                                String right, final OnDiaLogClick click) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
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
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public interface OnDiaLogClick {
        void onRight();

        void onLeft();
    }
}
