/*
 * Gives the pager one fragment per page, taken from the list at the same index. A null list gives
 * zero pages.
 */
package com.jh.live.governance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the reform tabs' fragments in the order given.
 */
public class ReformFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ReformFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
        // page yet, so the list's instance is used as it stands.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
