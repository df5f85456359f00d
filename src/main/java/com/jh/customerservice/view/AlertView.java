/*
 * Holds a title resource id, a message, an outside-touch flag and a confirm listener, then builds
 * a fresh OK/Cancel dialog from them each time show() runs; the setters only store values, so they
 * must be called before show() to take effect.
 */
package com.jh.customerservice.view;

import android.content.Context;
import android.content.DialogInterface;

import com.jh.common.dialog.CommonDialogBuilder;

/**
 * A question with confirm and cancel.
 */
public class AlertView {
    private final Context context;
    private int title;
    private String content;
    private boolean cancelOutside;
    private DialogInterface.OnClickListener confirm;

    public AlertView(Context context) {
        this.context = context;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelOutside = cancel;
    }

    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        confirm = listener;
    }

    public void show() {
        CommonDialogBuilder builder = new CommonDialogBuilder(context);
        // Only the confirm button reports back to the caller; Cancel is given no listener of its
        // own.
        builder.setTitle(title).setMessage(content).setPositiveButton(android.R.string.ok, confirm)
                .setNegativeButton(android.R.string.cancel, null);
        android.app.AlertDialog dialog = builder.create();
        // Applied to the built dialog after create(), because the builder is never given this
        // flag.
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
    }
}
