package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The title bar of the older store page (the same bar as the new page's).
 */
public class LiveStoreTitleView extends LiveStoreTitleViewNew {
    public LiveStoreTitleView(Context context, int resId, int type, String storeName, LiveStoreDetailModel model) {
        super(context, resId, type, storeName, model);
    }

    public interface OnTitleClick extends LiveStoreTitleViewNew.OnTitleClick {
    }
}
