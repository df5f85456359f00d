/*
 * Feeds a ViewPager from a fixed list of ready-made fragments, using the list both for the page
 * count and for the fragment at each position.
 */
package com.jh.ordermeal.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PicPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> viewLists;

    public PicPagerAdapter(FragmentManager fm, ArrayList<Fragment> viewLists) {
        super(fm);
        this.viewLists = viewLists;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than building a new one. FragmentPagerAdapter calls
        // this only when no fragment for that position is already attached to the manager.
        return viewLists.get(position);
    }
}
