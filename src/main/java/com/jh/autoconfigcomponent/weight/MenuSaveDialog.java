package com.jh.autoconfigcomponent.weight;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks whether the changed menu is saved before the screen closes: 保存 calls onRight, 不保存 onLeft.
 */
public class MenuSaveDialog {

    public interface OnDiaLogClick {
        void onLeft();

        void onRight();
    }

    public static void createAlertDialog(Context context, final OnDiaLogClick click) {
        new AlertDialog.Builder(context)
                .setMessage("是否保存对应用的修改？")
                .setPositiveButton("保存", (dialog, which) -> click.onRight())
                .setNegativeButton("不保存", (dialog, which) -> click.onLeft())
                .show();
    }
}
