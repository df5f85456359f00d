package com.jh.amapcomponent.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The map's dialogs: an alert dialog whose content view the subclass sets.
 */
public class BaseDialog extends AlertDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
