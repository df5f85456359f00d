/*
 * Serves a caller-supplied list of ready-made views as ViewPager pages, adding and removing the
 * same instances as pages come and go.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the manage view's pager: one view a page.
 */
public class MineManagerViewAdapter extends PagerAdapter {
    private List<? extends View> list = new ArrayList<>();

    public MineManagerViewAdapter(Context context) {
    }

    public void setList(List<? extends View> list) {
        // Does not notify the pager; the caller must call notifyDataSetChanged afterwards.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);
        // Adds the list's own view, so a view must not already have a parent when its page is
        // created.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged.
        return POSITION_NONE;
    }
}
