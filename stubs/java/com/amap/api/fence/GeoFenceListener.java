package com.amap.api.fence;

import java.util.List;

/**
 * Stand-in for the AMap location SDK's fence listener (com.amap.api.fence).
 */
public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
