/*
 * Creates its marker on the first non-empty setPoints, centred on the icon at the first point, and
 * later calls move it back there; startSmoothMove, which does nothing before then, schedules one
 * jump on the main thread.
 */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's marker that moves along a line (com.amap.api.maps.utils.overlay).
 * Nothing is drawn in between: a started move puts the marker on the line's end when the total
 * duration has passed.
 */
public class SmoothMoveMarker {

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private int totalDuration = 10;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    public void setPoints(List<LatLng> list) {
        points.clear();
        points.addAll(list);
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** In seconds. */
    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public Marker getMarker() {
        return marker;
    }

    public void startSmoothMove() {
        if (marker == null || points.isEmpty()) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                marker.setPosition(points.get(points.size() - 1));
            }
        }, totalDuration * 1000L);
    }

    public void stopMove() {
        // Drops every pending jump on this handler, not only the latest one.
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopMove();
        if (marker != null) {
            marker.remove();
        }
    }
}
