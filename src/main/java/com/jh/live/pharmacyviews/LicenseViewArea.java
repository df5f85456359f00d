/*
 * A LiveStoreServiceInfoView that passes context, model, height and type on, together with a fixed
 * licence title and the unit home licence info address.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;

/**
 * A unit's licences.
 */
public class LicenseViewArea extends LiveStoreServiceInfoView {
    public LicenseViewArea(Context context, LiveStoreDetailModel model, int hight, int type, int way, String mapType, String unitType) {
        super(context, model, hight, type, "证照信息", HttpUtils.GetUnitHomeLicenceInfo());
    }
}
