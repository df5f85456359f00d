/*
 * Pairs two lists by position: the fragments give the pages and their count, and the order states
 * give the tab titles. The title list therefore needs at least as many entries as the fragment
 * list.
 */
package com.jh.ordermeal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jh.ordermeal.enums.OrderStatus;

import java.util.List;

/**
 * One page a fragment, each under the title of the order state at its position.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<OrderStatus> mTitleList;
    private final List<? extends Fragment> mFragments;

    public TabPagerAdapter(FragmentManager fm, List<OrderStatus> titleList, List<? extends Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps the pages beside the shown one at STARTED, so
        // only the page on screen reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitleList = titleList;
        mFragments = fragments;
    }

    @NonNull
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
        return mTitleList.get(position).getTitle();
    }
}
