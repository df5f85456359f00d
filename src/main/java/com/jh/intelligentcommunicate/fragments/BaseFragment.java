package com.jh.intelligentcommunicate.fragments;

import androidx.fragment.app.Fragment;

import com.jh.common.dialog.ProgressDialog;

/**
 * A notice list page: its data is loaded the first time the page is shown, with a progress dialog
 * while it waits.
 */
public abstract class BaseFragment extends Fragment {
    /** Set by the subclass while a page of its list is being loaded. */
    protected boolean isLoadData;
    private boolean isLoaded;
    private ProgressDialog progressDialog;

    public abstract void onLazyLoad();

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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!isLoaded && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            onLazyLoad();
        }
    }

    public void showDialogProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    public void disMissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        disMissDialog();
        super.onDestroy();
    }
}
