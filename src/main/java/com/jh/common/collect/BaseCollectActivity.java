package com.jh.common.collect;

import com.jh.collect.manager.DataCollectManager;
import com.jh.fragment.JHBaseSkinActivity;

/**
 * A screen whose showing and leaving are collected, as its class's name.
 */
public class BaseCollectActivity extends JHBaseSkinActivity {

    @Override
    protected void onResume() {
        super.onResume();
        DataCollectManager.collectDataEntrancePager(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataCollectManager.collectDataExitPager(getClass().getName());
    }
}
