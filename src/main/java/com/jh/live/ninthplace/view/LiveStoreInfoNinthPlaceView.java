/*
 * Shows a store's nine-place grid through the shared service-info view. The constructor hands the
 * parent a title but no address, then loads from the lattice address that style selects. The
 * request body adds the operation type id to the parent's fields.
 */
package com.jh.live.ninthplace.view;

import android.content.Context;
import android.text.TextUtils;

import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;

import java.util.Map;

/**
 * The store's nine-place grid (lattice details) of one style: "foShan" asks the second lattice
 * service, the others the first.
 */
public class LiveStoreInfoNinthPlaceView extends LiveStoreServiceInfoView {
    private final String operId;

    public LiveStoreInfoNinthPlaceView(Context context, String storeName, String storeId, String title, String operId,
                                       LiveStoreDetailModel model, int hight, int type, String style) {
        // An empty or null title falls back to the store name; the address is null here because it
        // is given to load below instead.
        super(context, model, hight, type, TextUtils.isEmpty(title) ? storeName : title, null);
        // Assigned before load, so request sees it if load builds the body right away.
        this.operId = operId;
        load("foShan".equals(style) ? HttpUtils.getNinePlaceAddress2() : HttpUtils.getNinePlaceAddress());
    }

    @Override
    protected Map<String, Object> request() {
        // Sends the operation type given at construction along with the parent's fields; a null
        // operId is put as null.
        Map<String, Object> body = super.request();
        body.put("OperTypeId", operId);
        return body;
    }
}
