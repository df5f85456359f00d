/*
 * Serves a pager from a fixed list of fragments: the page at each position is the list's fragment
 * at that index, and the page count is the list's size.
 */
package com.jh.ordermeal.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the take-out order states, one list a state.
 */
public class OrderTakeOutFoodFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;

    /**
     * The list is held as given rather than copied, so getItem and getCount read whatever it holds
     * when the pager asks.
     */
    public OrderTakeOutFoodFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
