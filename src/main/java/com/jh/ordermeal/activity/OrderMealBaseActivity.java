package com.jh.ordermeal.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jh.common.dialog.ProgressDialog;
import com.jh.fragment.JHBaseFragmentActivity;

/**
 * An order screen: its presenter is made before the subclass's onCreate goes on and let go when
 * the screen is destroyed; it shows a loading dialog while a request runs.
 */
public abstract class OrderMealBaseActivity extends JHBaseFragmentActivity {
    private ProgressDialog progressDialog;

    public abstract void initPresenter();

    public abstract void unBindPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        unBindPresenter();
        super.onDestroy();
    }
}
