/*
 * Shows a confirm dialog with the given message and reports the tap to the listener: clickTrueBtn
 * for the positive button and clickFalseBtn for the negative one.
 */
package com.jh.device.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jh.device.interfaces.DialogChangeInterface;

/**
 * Asks the user to confirm; tells the listener which button was tapped.
 */
public class PatrolDialogFrameUtils {

    public void showDialogProgress(Context context, String message, final DialogChangeInterface listener) {
        // Each tap also closes the dialog. Closing it with back or an outside touch calls neither
        // method, and the listener must not be null once a button is tapped.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.clickFalseBtn();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.clickTrueBtn();
                    }
                })
                .show();
    }
}
