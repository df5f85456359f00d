/*
 * Sets up a LiveStoreServiceInfoView with a fixed drugstore title and the unit home base info
 * address, the same address DrupstoreSImpleInfo uses. Context, model, height and type go to the
 * base unchanged.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;

/**
 * A drugstore's information at the map page's bottom.
 */
public class DrugstoreInfoBottomView extends LiveStoreServiceInfoView {
    public DrugstoreInfoBottomView(Context context, LiveStoreDetailModel model, int hight, int type, String mapType) {
        super(context, model, hight, type, "药店信息", HttpUtils.GetUnitHomeBaseInfo());
    }
}
