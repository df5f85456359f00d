/*
 * Holds an app id, a store id, a shop app id, an image, a name, and a position as latitude and
 * longitude strings, all read-only.
 */
package com.jh.live.tasks.dtos.results;

/**
 * Another store of the same owner, shown under the one being claimed.
 */
public class ResClaimInfoSubDto {
    private String AppId;
    private String StoreId;
    private String ShopAppId;
    /**
     * Lat and Lng stay text and are never parsed here, unlike the double getters of
     * ResClaimInfoDto.
     */
    private String Lat;
    private String Lng;
    private String StoreImage;
    private String StoreName;

    public String getAppId() {
        return AppId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public String getShopAppId() {
        return ShopAppId;
    }

    public String getLat() {
        return Lat;
    }

    public String getLng() {
        return Lng;
    }

    public String getStoreImage() {
        return StoreImage;
    }

    public String getStoreName() {
        return StoreName;
    }
}
