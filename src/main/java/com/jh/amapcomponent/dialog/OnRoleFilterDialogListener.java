/*
 * Callbacks a filter panel fires to close, confirm or reset its hosting dialog.
 */
package com.jh.amapcomponent.dialog;

public interface OnRoleFilterDialogListener {
    void onCloseDialog();

    void onSure();

    void onReset();
}
