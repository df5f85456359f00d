/*
 * A service info section with a constant title and the label index URL; loading starts in the
 * constructor.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

/**
 * The store's food safety label index.
 */
public class LiveStoreInfoLabelIndexView extends LiveStoreServiceInfoView {
    public LiveStoreInfoLabelIndexView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type, "标签指数", HttpUtils.GetDataOfLabelIndex());
    }
}
