/*
 * `newCameraPosition` replaces the whole camera, with its zoom clamped; the others go through
 * `CameraUpdate`, changing only what they are given or fitting bounds.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap SDK's camera move factory (com.amap.api.maps).
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return CameraUpdate.of(null, zoom);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return CameraUpdate.of(target, null);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return CameraUpdate.of(target, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return CameraUpdate.of(target, zoom);
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition from, int width, int height) {
                return new CameraPosition(position.target, AMap.clampZoom(position.zoom), position.tilt, position.bearing);
            }
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return CameraUpdate.bounds(bounds, padding);
    }
}
