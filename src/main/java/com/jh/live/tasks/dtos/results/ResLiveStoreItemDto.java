/*
 * Holds one store row of the store list: its id, picture, name, level, status, score, risk level,
 * type, watch and praise counts, address, area, distance, links, labels, app ids and equipment
 * status. Every value from the server except EquipmentStatus is a String, so counts and scores
 * need parsing before any math. isSelect is the only field set locally and the only public one.
 */
package com.jh.live.tasks.dtos.results;

public class ResLiveStoreItemDto {
    private String StoreId;
    /** Whether the store is checked in a store picker (not sent by the server). */
    public boolean isSelect;

    public String getStoreId() {
        return StoreId;
    }
    private String StorePicUrl;

    public String getStorePicUrl() {
        return StorePicUrl;
    }
    private String StoreName;

    public String getStoreName() {
        return StoreName;
    }
    private String Level;

    public String getLevel() {
        return Level;
    }
    private String Businessstatusvalue;

    public String getBusinessstatusvalue() {
        return Businessstatusvalue;
    }
    /**
     * Text such as "4.5"; DisplayUtils.getFloatData turns it into 4.5, or 0 when it is empty or
     * not a number, and getRoundData rounds it to 5 whole stars.
     */
    private String Storescore;

    public String getStorescore() {
        return Storescore;
    }
    private String Risklevel;

    public String getRisklevel() {
        return Risklevel;
    }
    private String RestaurantType;

    public String getRestaurantType() {
        return RestaurantType;
    }
    private String WatchNum;

    public String getWatchNum() {
        return WatchNum;
    }
    private String PraiseNum;

    public String getPraiseNum() {
        return PraiseNum;
    }
    private String Address;

    public String getAddress() {
        return Address;
    }
    private String Area;

    public String getArea() {
        return Area;
    }
    private String Distance;

    public String getDistance() {
        return Distance;
    }
    private String EvelynUrl;

    public String getEvelynUrl() {
        return EvelynUrl;
    }
    private String Labelname;

    public String getLabelname() {
        return Labelname;
    }
    private String Newlabelname;

    public String getNewlabelname() {
        return Newlabelname;
    }
    private String Newlableid;

    public String getNewlableid() {
        return Newlableid;
    }
    private String AppId;

    public String getAppId() {
        return AppId;
    }
    private String ShopAppId;

    public String getShopAppId() {
        return ShopAppId;
    }
    /**
     * Reads as 0 when the answer leaves it out, while the String fields left out stay null.
     */
    private int EquipmentStatus;

    public int getEquipmentStatus() {
        return EquipmentStatus;
    }
}
