/*
 * Wraps the options it was built with, so points and colour changes read and write that shared
 * object; visibility is kept here, contains tests the points as a flat latitude/longitude plane,
 * and remove hands the area back to its map.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

/**
 * Stand-in for the AMap SDK's area (com.amap.api.maps.model): kept by the map that added it;
 * nothing is drawn.
 */
public final class Polygon {

    private final AMap map;
    private final String id;
    private final PolygonOptions options;
    private boolean visible = true;

    public Polygon(AMap map, String id, PolygonOptions options) {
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

    public void setFillColor(int color) {
        options.fillColor(color);
    }

    public void setStrokeColor(int color) {
        options.strokeColor(color);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Whether the point lies inside the area (ray casting over its edges).
     */
    public boolean contains(LatLng point) {
        List<LatLng> points = options.getPoints();
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
