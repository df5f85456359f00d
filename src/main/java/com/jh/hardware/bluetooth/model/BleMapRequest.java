/*
 * Carries the parameters of a map request: the caller's user, app, store, user-type and
 * organisation ids, client info, zoom, the map centre and the south-west and north-east corners,
 * plus a lower-case id string. It matches BleMapCoordinateRequest except that it has id where that
 * class has the int Type, and its ClientInfoDTO is a separate nested type. With no serialization
 * annotations, JSON produced by reflection uses the field names as keys.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

public class BleMapRequest implements Serializable {

    private String UserId;
    private String AppId;
    private String StoreId;
    private String UserType;
    private String OrgId;
    /**
     * Lower-camel like id, so these two keys differ in case from the capitalised ones when
     * serialized by field name.
     */
    private ClientInfoDTO clientInfo;
    /**
     * Zoom and the six coordinates are primitives: if never set they go out as 0 and 0.0, never
     * absent.
     */
    private int Zoom;
    private double CenterLon;
    private double CenterLat;
    private double SouthwestLon;
    private double SouthwestLat;
    private double NortheastLon;
    private double NortheastLat;
    /**
     * Null until set, and Gson by default omits null fields, so a request without an id carries no
     * id key.
     */
    private String id;

    public int getZoom() {
        return Zoom;
    }

    public void setZoom(int Zoom) {
        this.Zoom = Zoom;
    }

    public double getCenterLon() {
        return CenterLon;
    }

    public void setCenterLon(double CenterLon) {
        this.CenterLon = CenterLon;
    }

    public double getCenterLat() {
        return CenterLat;
    }

    public void setCenterLat(double CenterLat) {
        this.CenterLat = CenterLat;
    }

    public double getSouthwestLon() {
        return SouthwestLon;
    }

    public void setSouthwestLon(double SouthwestLon) {
        this.SouthwestLon = SouthwestLon;
    }

    public double getSouthwestLat() {
        return SouthwestLat;
    }

    public void setSouthwestLat(double SouthwestLat) {
        this.SouthwestLat = SouthwestLat;
    }

    public double getNortheastLon() {
        return NortheastLon;
    }

    public void setNortheastLon(double NortheastLon) {
        this.NortheastLon = NortheastLon;
    }

    public double getNortheastLat() {
        return NortheastLat;
    }

    public void setNortheastLat(double NortheastLat) {
        this.NortheastLat = NortheastLat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public ClientInfoDTO getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfoDTO clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Same three fields as BleMapCoordinateRequest.ClientInfoDTO; an instance built for one
     * request type has to be rebuilt for the other.
     */
    public static class ClientInfoDTO implements Serializable {

        private String version;
        /**
         * Boxed, so it can stay null when the version number is unknown.
         */
        private Integer versionNum;
        private String device;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public Integer getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(Integer versionNum) {
            this.versionNum = versionNum;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }
    }
}
