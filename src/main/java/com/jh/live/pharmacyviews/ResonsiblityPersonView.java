/*
 * A LiveStoreServiceInfoView for maintenance staff: its arguments go to the base with a fixed
 * title and the maintain users address from HttpUtils.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;

/**
 * The persons responsible for maintenance.
 */
public class ResonsiblityPersonView extends LiveStoreServiceInfoView {
    public ResonsiblityPersonView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type, "维保责任人", HttpUtils.getMaintainUsers());
    }
}
