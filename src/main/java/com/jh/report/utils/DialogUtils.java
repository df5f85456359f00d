/*
 * Builds and shows alert dialogs: one with a single confirm button, and one with two buttons and a
 * do-not-show-again check.
 */
package com.jh.report.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;

public class DialogUtils {

    public interface OnDiaLogClickIsNotShow {
        void onLeft();

        /** isNotShow: the user asked not to be shown this again. */
        void onRight(boolean isNotShow);
    }

    public static AlertDialog createAlertDialog(Context context, String message) {
        // The button has no listener, so it only closes the dialog; the returned dialog is already
        // showing.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
    }

    public static AlertDialog createAlertDialog(Context context, String message, String left, String right,
                                                final OnDiaLogClickIsNotShow click) {
        final CheckBox notShow = new CheckBox(context);
        notShow.setText("不再提示");
        // The check's state reaches the caller only through the right button; the left button
        // doesn't report it.
        return new AlertDialog.Builder(context).setMessage(message).setView(notShow)
                .setNegativeButton(left, (d, which) -> click.onLeft())
                .setPositiveButton(right, (d, which) -> click.onRight(notShow.isChecked()))
                .show();
    }
}
