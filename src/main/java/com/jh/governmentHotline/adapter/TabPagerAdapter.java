package com.jh.governmentHotline.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments whose tab titles are read from the given list on every refresh, so editing
 * the list and calling notifyDataSetChanged updates the labels.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private List<? extends Fragment> mFragments;

    public TabPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
