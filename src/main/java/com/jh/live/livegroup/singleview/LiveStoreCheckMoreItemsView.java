/*
 * Reuses LiveStoreServiceInfoView, titled by the given title or, when that is empty, by the check
 * type. It adds the check type to the request body before loading the morning-check summary
 * address.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import android.text.TextUtils;
import java.util.Map;

/**
 * The store's management checks of one kind (morning check, disinfection, additives, samples, kitchen waste).
 */
public class LiveStoreCheckMoreItemsView extends LiveStoreServiceInfoView {
    public LiveStoreCheckMoreItemsView(Context context, LiveStoreDetailModel model, int hight, int type, String title, String checkType) {
        super(context, model, hight, type, TextUtils.isEmpty(title) ? checkType : title, null);
        // Assigned before load, because request() reads checkType when it builds the body.
        this.checkType = checkType;
        load(HttpUtils.GetMorningCheckHistorySumInfo());
    }

    private String checkType;

    @Override
    protected Map<String, Object> request() {
        // Adds to the parent's map, so a "type" key set by the parent would be overwritten.
        Map<String, Object> body = super.request();
        body.put("type", checkType);
        return body;
    }
}
