package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store's function grid, laid out like the horizontal one without title colours.
 */
public class LiveStoreInfoVerticalNinthView extends LiveStoreInfoHorizontalNinthView {
    public LiveStoreInfoVerticalNinthView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, title, null, null);
    }
}
