package com.jh.live.views;

import android.content.Context;

/**
 * The features filter: the two-level filter of features and their entries.
 */
public class StoreFilterFeaturesRelatSubView extends StoreFilterFeaturesBussinessTypeRelatSubView {

    public StoreFilterFeaturesRelatSubView(Context context) {
        super(context);
    }
}
