package com.amap.api.fence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's geofence client (com.amap.api.fence): it creates polygon
 * fences from the caller's points and tells the listener later on the main thread, as the SDK
 * does. It watches no position, so no fence broadcast is sent.
 */
public class GeoFenceClient {

    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GeoFenceListener listener;
    private int nextId;

    public GeoFenceClient(Context context) {
    }

    public void createPendingIntent(String action) {
    }

    public void setActivateAction(int action) {
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        final List<GeoFence> created = new ArrayList<>();
        final int code;
        if (points == null || points.size() < 3) {
            code = GeoFence.ERROR_CODE_INVALID_PARAMETER;
        } else {
            GeoFence fence = new GeoFence(String.valueOf(++nextId), customId,
                    Collections.singletonList(new ArrayList<>(points)));
            created.add(fence);
            code = GeoFence.ADDGEOFENCE_SUCCESS;
        }
        final String id = customId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeoFenceCreateFinished(created, code, id);
                }
            }
        });
    }

    public void removeGeoFence() {
    }
}
