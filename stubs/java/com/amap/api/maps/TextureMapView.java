package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the AMap SDK's map view drawn into a texture (com.amap.api.maps): see BaseMapView.
 */
public class TextureMapView extends BaseMapView {

    public TextureMapView(Context context) {
        super(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
