/*
 * Holds one map store's identifiers, name, image, equipment status and sell type as flat fields
 * with plain accessors. Every field except EquipmentStatus is a String that stays null until set,
 * and there is no success flag or nested content.
 */
package com.jh.amapcomponent.supermap.mode.response;

/**
 * The base data of a map store.
 */
public class MapStoreDetailRes {
    private String AppId;
    private String StoreId;
    private String ShopAppId;
    private String StoreName;
    private String StoreImage;
    /**
     * An int code with no range check here. It reads 0 when never set, so a stored 0 cannot be
     * told apart from a missing value.
     */
    private int EquipmentStatus;
    /**
     * Kept as a String rather than a number, so any comparison is made on text.
     */
    private String SellType;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public String getShopAppId() {
        return ShopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.ShopAppId = shopAppId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        this.StoreName = storeName;
    }

    public String getStoreImage() {
        return StoreImage;
    }

    public void setStoreImage(String storeImage) {
        this.StoreImage = storeImage;
    }

    public int getEquipmentStatus() {
        return EquipmentStatus;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        this.EquipmentStatus = equipmentStatus;
    }

    public String getSellType() {
        return SellType;
    }

    public void setSellType(String sellType) {
        this.SellType = sellType;
    }
}
