/*
 * Shows a static guide page; its confirm button, the only action, closes it.
 */
package com.jh.einfo.settledIn.activity;

import android.os.Bundle;

import com.jh.einfo.R;
import com.jh.fragment.JHBaseSkinActivity;

/**
 * 阳光厨房的引导：门店信息完善后，说明下一步开通直播
 */
public class SunShineGuideActivity extends JHBaseSkinActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunshine_guide);
        // No result is set, so a caller waiting through startActivityForResult receives
        // RESULT_CANCELED.
        findViewById(R.id.tv_sunshine_guide_sure).setOnClickListener(v -> finish());
    }
}
