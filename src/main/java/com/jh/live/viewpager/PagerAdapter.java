package com.jh.live.viewpager;

/**
 * The adapter of the live screens' pager (ViewPager).
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
