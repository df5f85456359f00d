package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's business area near an address (com.amap.api.services.geocoder).
 */
public class BusinessArea {

    private LatLonPoint centerPoint;

    public LatLonPoint getCenterPoint() {
        return centerPoint;
    }
}
