/*
 * Keeps a line's visibility itself and passes points, width and colour through to the options
 * object it was built with.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

/**
 * Stand-in for the AMap SDK's line (com.amap.api.maps.model): kept by the map that added it;
 * nothing is drawn.
 */
public final class Polyline {

    private final AMap map;
    private final String id;
    private final PolylineOptions options;
    private boolean visible = true;

    public Polyline(AMap map, String id, PolylineOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void setPoints(List<LatLng> points) {
        options.getPoints().clear();
        options.addAll(points);
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void setWidth(float width) {
        options.width(width);
    }

    public void setColor(int color) {
        options.color(color);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
