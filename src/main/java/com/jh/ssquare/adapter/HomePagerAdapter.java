/*
 * Serves a fixed list of prebuilt views as pager pages. The object for each page is the view
 * itself: it is added to the container when instantiated and removed when destroyed, so views are
 * reused rather than rebuilt.
 */
package com.jh.ssquare.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages that are ready-made views.
 */
public class HomePagerAdapter extends PagerAdapter {
    /**
     * The list is held, not copied. Changing it later needs notifyDataSetChanged on the pager's
     * adapter.
     */
    private final List<View> views;

    public HomePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
