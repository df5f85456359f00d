package com.jh.live.pharmacyviews;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

/**
 * The persons in charge (company, drugstore, doctors) as the person publicity of their kind.
 */
public class PersonListViewArea extends PersonAreaView {
    public PersonListViewArea(Context context, LiveStoreDetailModel model, int hight, int type, String mapType) {
        super(context, model, hight, type, mapType, null, null);
    }

    public PersonListViewArea(Context context, LiveStoreDetailModel model, int hight, int type, String mapType, int doctors) {
        this(context, model, hight, type, mapType);
    }
}
