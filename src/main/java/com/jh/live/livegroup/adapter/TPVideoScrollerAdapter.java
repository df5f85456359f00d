/*
 * Pages through a fixed list of prepared video views. Each page is the view at that index: it is
 * added to the container when instantiated and removed when destroyed, so the same view objects
 * are reused rather than created again.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jh.live.livegroup.videoview.TPLINKVideoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.viewpager.PagerAdapter;

import java.util.List;

public class TPVideoScrollerAdapter extends PagerAdapter {

    private Context mContext;
    private List<TPLINKVideoView> views;
    private LiveStoreDetailModel mModel;

    public TPVideoScrollerAdapter(Context mContext, LiveStoreDetailModel mModel, List<TPLINKVideoView> views) {
        this.mContext = mContext;
        this.mModel = mModel;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A view has to be removed before it can be added again, since a view can have only one
        // parent.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // Returning the view itself as the page key lets isViewFromObject match pages by identity.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
