package com.jh.jhwebview.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The web view screen in landscape, for panorama pages.
 */
public class JHWebViewHorizontalActivity extends JHWebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
