/*
 * Wraps one AlertDialog builder whose only button just dismisses.
 */
package com.jh.autoconfigcomponent.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a task's rule text.
 */
public class ExamineHintDialog {
    private final AlertDialog.Builder mBuilder;

    public ExamineHintDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context).setPositiveButton("知道了", null);
    }

    public void initView(String content) {
        // Each show builds a new dialog from this builder, so a later initView affects only
        // dialogs shown after it.
        mBuilder.setMessage(content);
    }

    public void show() {
        mBuilder.show();
    }
}
