/*
 * Pages a fixed list of ready-made views. Each position shows the view at that index, which is
 * moved into the pager when its page is created and removed when the page is destroyed.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.viewpager.PagerAdapter;

import java.util.List;

/**
 * The play area's pages (live cameras, recorded videos, pictures), and the lists under them, one
 * view a page.
 */
public class AllVideoTopAdapter extends PagerAdapter {
    private List<View> views;

    public AllVideoTopAdapter(Context context, LiveStoreDetailModel model, List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view that has a parent cannot be added to another (addView throws), so it is first
        // detached from any earlier container.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page answers POSITION_NONE, so after a data change no page is kept at its old
        // position.
        return POSITION_NONE;
    }
}
