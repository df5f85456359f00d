/*
 * Serves prebuilt fragments and their tab titles to a ViewPager by index. The two lists are read
 * at matching positions and the count comes from fragments alone, so titles needs at least as many
 * entries as fragments. Both lists are held by reference, so changes made by the caller show
 * through.
 */
package com.jh.live.governance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of list fragments, each with its tab title.
 */
public class CoGovernanceImgPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private List<String> titles;

    public CoGovernanceImgPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
