/*
 * Reuses LiveStoreTargetDetail with the model, then sets the inherited hight and type after the
 * parent constructor has run.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The store's information on the map page.
 */
public class LiveAmapStoreInfoView extends LiveStoreTargetDetail {
    public LiveAmapStoreInfoView(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model);
        this.hight = hight;
        this.type = type;
    }
}
