package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's answer to a place-name query (com.amap.api.services.geocoder):
 * the points found for the name.
 */
public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    public GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
