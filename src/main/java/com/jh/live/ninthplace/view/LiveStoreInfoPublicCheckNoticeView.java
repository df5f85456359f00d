/*
 * Shows a store's public inspection reports through the shared service-info view, loaded from the
 * inspection report address.
 */
package com.jh.live.ninthplace.view;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;
import android.text.TextUtils;

/**
 * The store's public inspection reports.
 */
public class LiveStoreInfoPublicCheckNoticeView extends LiveStoreServiceInfoView {
    public LiveStoreInfoPublicCheckNoticeView(Context context, String storeId, String title, LiveStoreDetailModel model, int hight, int type) {
        // An empty or null title falls back to the fixed heading text; the address goes straight
        // to the parent constructor rather than being loaded later.
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "检查公示" : title, HttpUtils.GetComInspectReportInfo());
    }
}
