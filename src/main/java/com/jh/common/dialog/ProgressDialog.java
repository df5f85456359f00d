/*
 * Shows a dialog with the JHProgressDialog style and the jh_progress_dialog layout. The shorter
 * constructors delegate to the three-argument one, defaulting to no message and cancelable.
 */
package com.jh.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jh.common.jhstyle.R;

/**
 * The program's loading dialog: a spinner with an optional message.
 */
public class ProgressDialog extends Dialog {
    private final TextView messageView;

    public ProgressDialog(Context context) {
        this(context, null, true);
    }

    public ProgressDialog(Context context, boolean cancelable) {
        this(context, null, cancelable);
    }

    public ProgressDialog(Context context, String message) {
        this(context, message, true);
    }

    public ProgressDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.JHProgressDialog);
        setContentView(R.layout.jh_progress_dialog);
        messageView = (TextView) findViewById(R.id.jh_progress_message);
        setMessage(message);
        setCancelable(cancelable);
        // When cancelable, Back can dismiss the dialog, but a touch outside never does.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // A null or empty message hides the text view, so only the spinner shows.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(int resId) {
        // Resolves the string resource through the dialog's own context.
        setMessage(getContext().getString(resId));
    }
}
