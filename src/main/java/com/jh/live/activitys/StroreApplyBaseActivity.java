package com.jh.live.activitys;

import com.jh.fragment.JHBaseSkinFragmentActivity;

/**
 * Base of the store apply and camera forms: the loading dialog, and whether the screen is gone.
 */
public class StroreApplyBaseActivity extends JHBaseSkinFragmentActivity {

    public void dismissLoading() {
        hideLoading();
    }

    public boolean checkThisIsDestory() {
        return isFinishing() || isDestroyed();
    }
}
