/*
 * Shows the basic store detail section, passing null for both trailing arguments so the parent's
 * defaults, including its title, apply.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store's detail section with the default title.
 */
public class LiveStoreDetailBasicNoCommentInfoView extends LiveStoreDetailBasicView {
    public LiveStoreDetailBasicNoCommentInfoView(Context context, int hight, int type, LiveStoreDetailModel model) {
        super(context, hight, type, model, null, null);
    }
}
