package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.View;

import com.jh.live.livegroup.videoview.HorizontalVideoView;
import com.jh.live.models.LiveStoreDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are the store's prebuilt camera players, each its own page key.
 */
public class VideoScrollerAdapter extends AllVideoTopAdapter {

    public VideoScrollerAdapter(Context context, LiveStoreDetailModel model, List<HorizontalVideoView> views) {
        super(context, model, new ArrayList<View>(views));
    }
}
