/*
 * A service info section for the store's health image list: a null or empty title falls back to a
 * fixed default, and loading starts when it is built.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;

/**
 * The store's map pictures with their descriptions (health image list).
 */
public class LiveStoreMapPicDescView extends LiveStoreServiceInfoView {
    public LiveStoreMapPicDescView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "门店图片" : title, HttpUtils.getStoreHealthImageList());
    }
}
