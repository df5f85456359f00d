package com.jh.live.views;

import android.content.Context;

/**
 * The area filter: areas on the left, their streets on the right, as the two-level filter.
 */
public class StoreFilterAreaNearbySubView extends StoreFilterFeaturesBussinessTypeRelatSubView {

    public StoreFilterAreaNearbySubView(Context context) {
        super(context);
    }
}
