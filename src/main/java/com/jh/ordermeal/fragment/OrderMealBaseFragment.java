package com.jh.ordermeal.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jh.common.dialog.ProgressDialog;

/**
 * An order list page: its presenter is made with the fragment and let go with it, and its data is
 * loaded once, the first time the page is shown.
 */
public abstract class OrderMealBaseFragment extends Fragment {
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

    @Override
    public void onDestroy() {
        hideLoading();
        unBindPresenter();
        super.onDestroy();
    }
}
