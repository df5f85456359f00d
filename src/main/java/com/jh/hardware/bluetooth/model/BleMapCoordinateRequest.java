/*
 * Carries the parameters of a map query: the caller's user, app, store, user-type and organisation
 * ids, a zoom level, the map centre, the south-west and north-east corners of the visible area, an
 * int Type, and the client's version and device. There are no serialization annotations, so JSON
 * built from it by reflection uses the field names as keys, including the lower-camel clientInfo.
 * Values are stored as set, with no range or consistency checks.
 */
package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

public class BleMapCoordinateRequest implements Serializable {

    /**
     * With Gson's default naming the capitalised field names are the JSON keys, so renaming a
     * field changes the request it produces.
     */
    private String UserId;
    private String AppId;
    private String StoreId;
    private String UserType;
    private String OrgId;
    /**
     * Primitive numbers default to 0 and 0.0, so a request sent without setting them carries zoom
     * 0 and corners at longitude and latitude 0 rather than leaving them out.
     */
    private int Zoom;
    private double CenterLon;
    private double CenterLat;
    /**
     * The two corners bound the visible area, each given as a longitude and latitude pair
     * alongside the centre point.
     */
    private double SouthwestLon;
    private double SouthwestLat;
    private double NortheastLon;
    private double NortheastLat;
    private int Type;
    /**
     * Lower-camel unlike the other fields, so its default key is clientInfo rather than
     * ClientInfo.
     */
    private ClientInfoDTO clientInfo;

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

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public ClientInfoDTO getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfoDTO clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Matches BleMapRequest.ClientInfoDTO field for field, yet is a distinct type, so an instance
     * of one cannot be assigned to the other.
     */
    public static class ClientInfoDTO implements Serializable {

        private String version;
        /**
         * Boxed Integer, so an unset versionNum stays null, and Gson by default leaves null fields
         * out of the JSON it writes.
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
