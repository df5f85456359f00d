package com.jh.autoconfigcomponent.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks before a task is submitted: 确定 calls onRight, 取消 onLeft, closing otherwise onClose.
 */
public class MyDialog {

    public interface OnDiaLogClick {
        void onRight();

        void onLeft();

        void onClose();
    }

    public static void createAlertDialog(Context context, final OnDiaLogClick click) {
        new AlertDialog.Builder(context)
                .setMessage("确定提交任务吗？")
                .setPositiveButton("确定", (dialog, which) -> click.onRight())
                .setNegativeButton("取消", (dialog, which) -> click.onLeft())
                .setOnCancelListener(dialog -> click.onClose())
                .show();
    }
}
