/*
 * Gives a ViewPager one fragment and one tab title per PagerSlideData entry, reading the stored
 * list on every call.
 */
package com.jh.ssquare.view.slideview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerSlideAdapter extends FragmentPagerAdapter {
	private List<PagerSlideData> mDatas;

	public PagerSlideAdapter(FragmentManager fm,List<PagerSlideData> mDatas) {
		super(fm);
		// The list is kept by reference, so later edits to it show after notifyDataSetChanged.
		this.mDatas = mDatas;
	}
	/**
	 * Leaves the list null, so getCount reports 0 pages.
	 */
	public PagerSlideAdapter(FragmentManager fm) {
        super(fm);
    }

	@Override
	public Fragment getItem(int position) {
		return  mDatas.get(position).getPager();
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mDatas.get(position).getPagerTitle();
	}
}
