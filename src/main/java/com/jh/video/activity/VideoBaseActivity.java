/*
 * Gives the video screens one progress dialog, made on first use, that is shown, retitled and
 * dismissed through guarded calls; mContext is set to the activity itself in onCreate.
 */
package com.jh.video.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.jh.common.dialog.ProgressDialog;

/**
 * Base of the video screens: the context and one progress dialog.
 */
public class VideoBaseActivity extends Activity {
    protected Context mContext;
    protected ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * The dialog is made once and reused after that. It is not shown again while it is already
     * visible, nor once the activity is finishing.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, false);
        }
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void setPregressText(String text) {
        if (progressDialog != null) {
            progressDialog.setMessage(text);
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
