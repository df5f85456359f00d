/*
 * Serves a caller-built list of fragments to a pager, one page per position, in list order.
 */
package com.jh.smartecommercehomecomponent.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The home's goods pages, one fragment a category tab.
 */
public class HomeFragmentInnerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public HomeFragmentInnerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is held rather than copied, so the caller's later changes show through after
        // notifyDataSetChanged.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
