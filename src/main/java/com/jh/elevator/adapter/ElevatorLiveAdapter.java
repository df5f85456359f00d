/*
 * Pages a list of views built by the caller in a ViewPager, one view per page. setList swaps the
 * list, and instantiateItem moves each view into the pager after detaching it from any earlier
 * parent. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package com.jh.elevator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page a store elevator: each page is the elevator's live view as the screen built it.
 */
public class ElevatorLiveAdapter extends PagerAdapter {
    /**
     * setList stores the given reference and turns null into an empty list; it does not notify the
     * pager, so the new list shows only after notifyDataSetChanged.
     */
    private List<View> list = new ArrayList<>();

    /**
     * The context is not kept.
     */
    public ElevatorLiveAdapter(Context context) {
    }

    public void setList(List<View> list) {
        this.list = list == null ? new ArrayList<View>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = list.get(position);
        // A view can have only one parent, so it is removed from any earlier container before it
        // is added here.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as changed, so after notifyDataSetChanged the pager destroys and
        // recreates all of its pages.
        return POSITION_NONE;
    }
}
