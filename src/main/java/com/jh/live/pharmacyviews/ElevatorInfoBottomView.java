/*
 * Sets up a LiveStoreServiceInfoView with a fixed elevator title and the elevator info address
 * from HttpUtils. Context, model, height and type go to the base unchanged.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;

/**
 * An elevator's information at the map page's bottom.
 */
public class ElevatorInfoBottomView extends LiveStoreServiceInfoView {
    public ElevatorInfoBottomView(Context context, LiveStoreDetailModel model, int hight, int type, String mapType) {
        super(context, model, hight, type, "电梯信息", HttpUtils.getElevatorInfo());
    }
}
