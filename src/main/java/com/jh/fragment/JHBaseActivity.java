package com.jh.fragment;

import com.jh.app.util.BaseToastV;

/**
 * The base of the program's plain screens; they share the fragment screens' base.
 */
public class JHBaseActivity extends JHBaseFragmentActivity {

    public void showToast(String message) {
        BaseToastV.getInstance(this).showToastShort(message);
    }
}
