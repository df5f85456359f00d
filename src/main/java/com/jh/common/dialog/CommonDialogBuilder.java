/*
 * A plain AlertDialog.Builder under the program's own name, with no behavior of its own.
 */
package com.jh.common.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The program's alert dialogs.
 */
public class CommonDialogBuilder extends AlertDialog.Builder {

    public CommonDialogBuilder(Context context) {
        super(context);
    }
}
