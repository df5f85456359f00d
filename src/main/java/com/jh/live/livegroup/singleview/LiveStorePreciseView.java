package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

import java.util.Map;

/**
 * The supervision sections of a store (buttons, task list, simple information, city report task):
 * the store's base information for the section's kind.
 */
public class LiveStorePreciseView extends LiveStoreServiceInfoView {
    private final String kind;

    public LiveStorePreciseView(Context context, int hight, int type, LiveStoreDetailModel model, String kind) {
        super(context, model, hight, type, model.getStoreName(), null);
        this.kind = kind;
        load(HttpUtils.getStoreStoreInfo());
    }

    @Override
    protected Map<String, Object> request() {
        Map<String, Object> body = super.request();
        body.put("type", kind);
        return body;
    }
}
