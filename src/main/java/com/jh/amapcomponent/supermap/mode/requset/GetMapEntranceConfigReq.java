/*
 * Carries an app id, user id and map id, an area given as AreaCode plus an int AreaLevel, and
 * operator and store ids. Each field is set and read through its own getter and setter, which
 * apply no checks.
 */
package com.jh.amapcomponent.supermap.mode.requset;

public class GetMapEntranceConfigReq {

    /**
     * AppId : string
     * UserId : string
     * MapId : string
     * AreaLevel : 0
     * AreaCode : string
     */

    private String AppId;
    private String UserId;
    private String MapId;
    /**
     * Reads 0 until set, while every String field here reads null; the code-plus-level pair has
     * the same types as Code and Level on ChangeMapRequest.
     */
    private int AreaLevel;
    private String AreaCode;

    private String operateId;
    private String storeId;

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getMapId() {
        return MapId;
    }

    public void setMapId(String mapId) {
        MapId = mapId;
    }

    public int getAreaLevel() {
        return AreaLevel;
    }

    public void setAreaLevel(int areaLevel) {
        AreaLevel = areaLevel;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
