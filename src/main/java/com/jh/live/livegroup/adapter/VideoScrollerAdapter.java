package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jh.live.livegroup.videoview.HorizontalVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.viewpager.PagerAdapter;

import java.util.List;

/**
 * Pages are the store's prebuilt camera players, each its own page key.
 */
public class VideoScrollerAdapter extends PagerAdapter {

    private final List<HorizontalVideoView> views;

    public VideoScrollerAdapter(Context context, LiveStoreDetailModel model, List<HorizontalVideoView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
