package com.jh.common.login;

import com.jh.fragment.BaseActivity;

/**
 * A screen of the login: it builds its views in init() and shows the login's messages.
 */
public class ILoginSuccessActivity extends BaseActivity {

    public void init() {
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }
}
