package com.jh.ordermeal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jh.common.dialog.ProgressDialog;
import com.jh.ordermeal.activity.OrderMealBaseActivity;

/**
 * An order list page: its presenter is made with the fragment and let go with it, and its data is
 * loaded once, the first time the page is shown.
 */
public abstract class OrderMealBaseFragment extends Fragment {
    /** Set by the subclass while a page of its list is being loaded. */
    protected boolean isLoadData;
    private boolean isLoaded;
    private ProgressDialog progressDialog;

    public abstract void initPresenter();

    public abstract void unBindPresenter();

    public abstract void onLazyLoad();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!isLoaded && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            onLazyLoad();
        }
    }

    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void hideKeyBoard(Context context, View view) {
        OrderMealBaseActivity.hideKeyBoard(context, view);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        unBindPresenter();
        super.onDestroy();
    }
}
