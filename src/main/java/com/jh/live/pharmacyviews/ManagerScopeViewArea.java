/*
 * A LiveStoreServiceInfoView that passes its arguments on with a fixed business scope title and
 * the business scope address from HttpUtils.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;

/**
 * The unit's business scope.
 */
public class ManagerScopeViewArea extends LiveStoreServiceInfoView {
    public ManagerScopeViewArea(Context context, LiveStoreDetailModel model, int hight, int type) {
        super(context, model, hight, type, "经营范围", HttpUtils.GetBusinessScope());
    }
}
