/*
 * Adds one lazily built loading dialog to the model-view-presenter screen. showProgress creates it
 * on first use and reuses it, and onDestroy dismisses it.
 */
package com.jh.basic;

import com.jh.common.dialog.ProgressDialog;

/**
 * A model-view-presenter screen with the program's loading dialog.
 */
public abstract class BaseActivity<M extends IModel, V extends IView, P extends BasePresenter>
        extends BaseMvpActivity<M, V, P> {
    private ProgressDialog progressDialog;

    public abstract void initView();

    public abstract void handleView();

    public void showProgress() {
        // A closing screen gets no new dialog.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive the screen's window.
        hideProgress();
        super.onDestroy();
    }
}
