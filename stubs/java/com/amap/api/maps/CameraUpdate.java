/*
 * A move maps the current camera and the map's size to a new camera. `of` keeps whichever target
 * or zoom is null. `bounds` centres on the box, at the zoom where its span times 2^zoom fills the
 * padded view.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap SDK's camera move (com.amap.api.maps): a change to the camera that the
 * map applies against its size.
 */
public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition from, int width, int height) {
        return change.apply(from, width, height);
    }

    static CameraUpdate of(final LatLng target, final Float zoom) {
        return new CameraUpdate(new Change() {
            @Override
            public CameraPosition apply(CameraPosition from, int width, int height) {
                return new CameraPosition(target != null ? target : from.target,
                        zoom != null ? zoom : from.zoom, from.tilt, from.bearing);
            }
        });
    }

    static CameraUpdate bounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new Change() {
            @Override
            public CameraPosition apply(CameraPosition from, int width, int height) {
                LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                double spanX = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
                double spanY = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
                double w = Math.max(1, width - 2 * padding);
                double h = Math.max(1, height - 2 * padding);
                double zoom = AMap.MAX_ZOOM;
                if (spanX > 0 || spanY > 0) {
                    zoom = Math.log(Math.min(spanX > 0 ? w / spanX : Double.MAX_VALUE,
                            spanY > 0 ? h / spanY : Double.MAX_VALUE)) / Math.log(2);
                }
                return new CameraPosition(centre, AMap.clampZoom((float) zoom), from.tilt, from.bearing);
            }
        });
    }
}
