package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's place-name query (com.amap.api.services.geocoder): the name,
 * and the city code that the SDK's servers narrow it to (the device's geocoder takes none).
 */
public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
