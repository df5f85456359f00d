/*
 * A static factory builds, shows and returns an alert that cannot be cancelled and has two
 * buttons. Each button closes the dialog and then calls its own callback: exit calls onLeft, and
 * recreate calls onRight.
 */
package com.jh.einfo.widgets;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks whether to try creating the store again once the wait has run out.
 */
public class StoreCreatRemindDialog {

    public static AlertDialog createAlertDialog(Context context, final OnDiaLogClick click) {
        // Because the dialog cannot be cancelled, the back key and outside touches leave it open,
        // so the user has to press a button. The click argument is called without a null check.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("门店创建未完成，是否重新创建？")
                .setCancelable(false)
                .setNegativeButton("退出", (d, which) -> {
                    d.dismiss();
                    click.onLeft();
                })
                .setPositiveButton("重新创建", (d, which) -> {
                    d.dismiss();
                    click.onRight();
                })
                .create();
        dialog.show();
        return dialog;
    }

    public interface OnDiaLogClick {
        void onLeft();

        void onRight();
    }
}
