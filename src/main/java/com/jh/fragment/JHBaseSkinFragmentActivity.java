package com.jh.fragment;

import android.os.Bundle;

import com.jh.common.jhstyle.R;
import com.jh.themecomponent.uitls.JHThemeUtil;

/**
 * A screen in the theme's colours. Subclasses colour their own views in applySkin, which runs
 * once the screen is created (before their views may exist) and again whenever they call it.
 */
public class JHBaseSkinFragmentActivity extends JHFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySkin();
    }

    public void applySkin() {
        getWindow().setStatusBarColor(JHThemeUtil.getColor(this, R.color.theme_status_bar));
    }
}
