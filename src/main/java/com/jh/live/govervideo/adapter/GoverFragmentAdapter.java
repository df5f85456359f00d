package com.jh.live.govervideo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jh.live.governance.adapter.CoGovernanceImgPagerAdapter;

import java.util.List;

/**
 * Pages the device list fragments under the tab titles given, in the same order.
 */
public class GoverFragmentAdapter extends CoGovernanceImgPagerAdapter {
    public GoverFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
