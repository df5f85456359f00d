package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

/**
 * Stand-in for the AMap SDK's circle (com.amap.api.maps.model): kept by the map that added it;
 * nothing is drawn.
 */
public final class Circle {

    private final AMap map;
    private final String id;
    private final CircleOptions options;

    public Circle(AMap map, String id, CircleOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
