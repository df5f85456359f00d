/*
 * A LiveStoreServiceInfoView with the same fixed title and unit home base info address as
 * DrugstoreInfoBottomView; its constructor takes no map type.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;

/**
 * A drugstore's short information (its unit home base information).
 */
public class DrupstoreSImpleInfo extends LiveStoreServiceInfoView {
    public DrupstoreSImpleInfo(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type, "药店信息", HttpUtils.GetUnitHomeBaseInfo());
    }
}
