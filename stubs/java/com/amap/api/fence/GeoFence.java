package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.List;

/**
 * Stand-in for the AMap location SDK's geofence (com.amap.api.fence): a polygon fence with its
 * id, the caller's custom id and its point lists.
 */
public class GeoFence {

    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;
    public static final int TYPE_POLYGON = 1;

    private final String fenceId;
    private final String customId;
    private final List<List<DPoint>> pointList;

    GeoFence(String fenceId, String customId, List<List<DPoint>> pointList) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.pointList = pointList;
    }

    public String getFenceId() {
        return fenceId;
    }

    public String getCustomId() {
        return customId;
    }

    public int getType() {
        return TYPE_POLYGON;
    }

    public List<List<DPoint>> getPointList() {
        return pointList;
    }
}
