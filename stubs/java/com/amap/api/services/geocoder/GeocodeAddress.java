package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's place found for a name (com.amap.api.services.geocoder): its point.
 */
public class GeocodeAddress {
    private final LatLonPoint point;

    public GeocodeAddress(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
