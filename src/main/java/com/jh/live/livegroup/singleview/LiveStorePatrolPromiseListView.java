/*
 * A service info section counting patrol promises, whose request adds a type of 1 for rules or 2
 * for signed promises.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

import java.util.Map;

/**
 * The store's patrol promises: its rules (type 1) or its signed promises (type 2), counted.
 */
public class LiveStorePatrolPromiseListView extends LiveStoreServiceInfoView {
    private final int kind;

    public LiveStorePatrolPromiseListView(Context context, LiveStoreDetailModel model, int hight, int type, String title, boolean rule) {
        // The URL is passed as null so the parent does not load before kind is assigned; request()
        // is overridden, and during the parent's constructor kind would still read 0.
        super(context, model, hight, type, title, null);
        this.kind = rule ? 1 : 2;
        load(HttpUtils.GetCountByStoreId());
    }

    @Override
    protected Map<String, Object> request() {
        Map<String, Object> body = super.request();
        body.put("type", kind);
        return body;
    }
}
