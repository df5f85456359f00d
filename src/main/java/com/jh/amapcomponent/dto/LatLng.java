package com.jh.amapcomponent.dto;

/**
 * A point of a grid or line as the server sends it (a mark position is a JSON list of these).
 */
public class LatLng {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
