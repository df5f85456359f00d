package com.jh.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A SmartDialog as its listeners see it: the shown dialog, to close.
 */
public abstract class BaseSmartDialog {
    protected Context context;
    protected Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
