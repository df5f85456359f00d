package com.jh.common.collect;

import androidx.fragment.app.Fragment;

import com.jh.collect.manager.DataCollectManager;

/**
 * A fragment whose showing and leaving are collected, as its class's name.
 */
public class BaseCollectFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        DataCollectManager.collectDataEntrancePager(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        DataCollectManager.collectDataExitPager(getClass().getName());
    }
}
