/*
 * A LiveStoreServiceInfoView bound to the company info address with a fixed entity unit title. It
 * adds no behaviour beyond the arguments its constructor passes on.
 */
package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;

/**
 * The entity company's information.
 */
public class EntityCompanyInfoView extends LiveStoreServiceInfoView {
    public EntityCompanyInfoView(Context context, LiveStoreDetailModel model, int hight, int type, int way) {
        super(context, model, hight, type, "主体单位信息", HttpUtils.GetCompanyInfo());
    }
}
