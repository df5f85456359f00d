/*
 * Serves one fragment per page from a given list, with the title at the same position in a second
 * list.
 */
package com.jh.intelligentcommunicate.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page a fragment, each under the title at its position.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> mTitleList;
    private final List<Fragment> mFragments;

    public TabPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragments) {
        // Only the current page's fragment is resumed, so the first load that BaseFragment starts
        // in onResume runs for a page once it is selected.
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
        // The count comes from the fragments, so the title list must be at least as long.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
