package com.jh.qgp.base;

import androidx.fragment.app.FragmentActivity;

import com.jh.common.dialog.ProgressDialog;

/**
 * Base of the goods screens: one loading dialog that the screen and its views show and close.
 */
public class BaseQGPFragmentActivity extends FragmentActivity {
    private ProgressDialog loaddingDialog;

    public void showLoaddingDialog() {
        if (loaddingDialog == null) {
            loaddingDialog = new ProgressDialog(this, "加载中...");
        }
        loaddingDialog.show();
    }

    public void dissmissLoaddingDialog() {
        if (loaddingDialog != null && loaddingDialog.isShowing()) {
            loaddingDialog.dismiss();
        }
    }
}
