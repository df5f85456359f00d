/*
 * Pages through a store's pictures, one image per page. A tap opens the full-size viewer over the
 * whole list at that picture, and a page turn tells the title list the new position. The side tab
 * opens the store's full picture list and is shown only on the last page.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.activitys.LiveStoreImagesListActivity;
import com.jh.live.livegroup.adapter.AllVideoTopAdapter;
import com.jh.live.livegroup.impl.ILiveStorePlayList;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's pictures in the play area, one a page: a tap shows them full size; on the last page
 * the side tab offers all the store's pictures.
 */
public class LiveStoreVideoPicAreaView2 extends ViewPager {
    public LiveStoreVideoPicAreaView2(final Context context, List<LiveStoreAllVideoModel.ImageListBean> images, final ILiveStorePlayList list,
                                      final LinearLayout leftScroll, final String storeId, final String modleDetailId) {
        super(context);
        final List<String> urls = new ArrayList<>();
        List<View> pages = new ArrayList<>();
        for (LiveStoreAllVideoModel.ImageListBean image : images) {
            // Taken before the add, so it is the picture's position, and the viewer opens on it.
            final int index = urls.size();
            urls.add(image.getLibUrl());
            ImageView page = new ImageView(context);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            JHImageLoader.with(context).url(image.getLibUrl()).into(page);
            // urls is complete by the time any tap happens, so the viewer gets every picture.
            page.setOnClickListener(v -> ImageShowActivity.startViewPic(context, urls, index));
            pages.add(page);
        }
        setAdapter(new AllVideoTopAdapter(context, null, pages));
        // The tab's tap is set up even while the tab is hidden.
        leftScroll.setOnClickListener(v -> LiveStoreImagesListActivity.startActivity(context, storeId, modleDetailId));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pictures the tab shows only at position 2; with none, -1 never
                // matches and it stays hidden.
                leftScroll.setVisibility(position == urls.size() - 1 ? VISIBLE : GONE);
                list.setPicIndex(position);
            }
        });
    }

    public void setPicIndex(int pos) {
        // Turning the page runs the listener too, so the list and the side tab follow.
        setCurrentItem(pos);
    }
}
