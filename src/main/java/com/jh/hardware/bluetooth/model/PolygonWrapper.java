/*
 * Pairs an AMap Polygon with the fence id it belongs to; both are final and fixed at construction.
 */
package com.jh.hardware.bluetooth.model;

import com.amap.api.maps.model.Polygon;

public class PolygonWrapper {
    private final Polygon polygon;
    private final String fenceId;

    public PolygonWrapper(Polygon polygon, String fenceId) {
        this.polygon = polygon;
        this.fenceId = fenceId;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public String getFenceId() {
        return fenceId;
    }
}
