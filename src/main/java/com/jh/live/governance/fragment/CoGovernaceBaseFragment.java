package com.jh.live.governance.fragment;

import com.jh.intelligentcommunicate.fragments.BaseFragment;

/**
 * An image list page: loaded the first time it is shown, with a progress dialog while it waits.
 */
public abstract class CoGovernaceBaseFragment extends BaseFragment {

    public void showLoading() {
        showDialogProgress();
    }

    public void hideLoading() {
        disMissDialog();
    }
}
