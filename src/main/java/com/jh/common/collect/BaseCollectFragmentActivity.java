package com.jh.common.collect;

import com.jh.collect.manager.DataCollectManager;
import com.jh.fragment.JHBaseFragmentActivity;

/**
 * A screen whose showing and leaving are collected, as its class's name; it also tells whether
 * it has been destroyed.
 */
public class BaseCollectFragmentActivity extends JHBaseFragmentActivity {
    private boolean destroyed;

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

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public boolean isDestory() {
        return destroyed;
    }
}
