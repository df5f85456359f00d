package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;
import android.text.TextUtils;

/**
 * A unit's home information (maintenance, using, drugstore companies): its base information of the unit and map kind.
 */
public class CommonInfoViewArea extends LiveStoreServiceInfoView {
    public CommonInfoViewArea(Context context, LiveStoreDetailModel model, int hight, int type, String title, String mapType, String unitType) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? "单位信息" : title, HttpUtils.GetUnitHomeBaseInfo());
    }
}
