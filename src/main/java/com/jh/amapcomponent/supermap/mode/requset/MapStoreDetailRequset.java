/*
 * Holds a store id, a position and an equipment status, all as strings; the caller turns numbers
 * into text, e.g. a latitude of 30.5 is set as "30.5".
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The base data of a map store at a position.
 */
public class MapStoreDetailRequset {
    private String StoreId;
    private String Lat;
    private String Lng;
    private String EquipmentStatus;

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public void setLat(String lat) {
        this.Lat = lat;
    }

    public void setLng(String lng) {
        this.Lng = lng;
    }

    public void setEquipmentStatus(String equipmentStatus) {
        this.EquipmentStatus = equipmentStatus;
    }
}
