/*
 * Owns one lazily created ProgressDialog per screen: the showLoading overloads reuse and
 * reconfigure it, hideLoading dismisses it only while it is showing, and onDestroy marks the
 * screen destroyed and then dismisses it.
 */
package com.jh.fragment;

import android.content.DialogInterface;

import com.jh.common.dialog.ProgressDialog;

/**
 * A screen with the program's loading dialog.
 */
public class JHFragmentActivity extends JHBaseFragmentActivity {
    private ProgressDialog loadingDialog;
    /**
     * Set only in onDestroy; showLoading checks it, so no dialog is shown for a destroyed screen.
     */
    private boolean destroyed;

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        showLoading(message, true);
    }

    public void showLoading(String message, boolean cancelable) {
        // Showing a dialog on a finishing or destroyed activity can throw a window error, so such
        // calls are ignored.
        if (isFinishing() || destroyed) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Cancelling the loading dialog (the back key) closes the screen.
     */
    public void setDialogProcessorCancelListener() {
        // Creates the dialog here if needed, so later showLoading calls reuse this instance and
        // keep the listener.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    public boolean isDestory() {
        return destroyed;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        hideLoading();
        super.onDestroy();
    }
}
