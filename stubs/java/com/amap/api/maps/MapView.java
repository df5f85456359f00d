package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the AMap SDK's map view (com.amap.api.maps): see BaseMapView.
 */
public class MapView extends BaseMapView {

    public MapView(Context context) {
        super(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
