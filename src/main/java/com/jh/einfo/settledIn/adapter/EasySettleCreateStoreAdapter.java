/*
 * Pages a list of prebuilt EasySettleCreateStoreItemView objects in a ViewPager, reusing the same
 * view objects instead of inflating a new one for each position.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jh.einfo.widgets.EasySettleCreateStoreItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The carousel's pages, round and round: with more than two pages every position shows the page
 * at position modulo the count.
 */
public class EasySettleCreateStoreAdapter extends PagerAdapter {
    /**
     * Starts empty so that getCount returns 0 before setList runs; setList turns null into an
     * empty list.
     */
    private List<EasySettleCreateStoreItemView> list = new ArrayList<>();

    public EasySettleCreateStoreAdapter(Context context) {
    }

    public void setList(List<EasySettleCreateStoreItemView> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        // With three or more pages the count is Integer.MAX_VALUE so swiping can go on; with one
        // or two pages the real count is used.
        return list.size() > 2 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = list.get(position % list.size());
        // One view can back many positions, e.g. with 3 pages positions 1 and 4 both map to page
        // 1. The view is detached from any old parent first, because addView throws for a child
        // that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
