package com.jh.qgp.base;

import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.IBaseFragmentActivity;

/**
 * Base of the goods screens: the default event bus, and one loading dialog that the screen and its
 * views show and close.
 */
public abstract class BaseQGPFragmentActivity extends IBaseFragmentActivity {
    private ProgressDialog loaddingDialog;

    @Override
    public EventControler getEventControler() {
        return EventControler.getDefault();
    }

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
