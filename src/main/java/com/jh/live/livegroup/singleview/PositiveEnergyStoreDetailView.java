package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The positive energy pictures on a store's page.
 */
public class PositiveEnergyStoreDetailView extends PositiveEnergyMapView {
    public PositiveEnergyStoreDetailView(Context context, LiveStoreDetailModel model, int hight, int type, String title) {
        super(context, model, hight, type, title);
    }
}
