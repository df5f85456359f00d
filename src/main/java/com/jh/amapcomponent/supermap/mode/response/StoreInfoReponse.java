/*
 * Holds one store's name, address, phone, app ids, image URL, coordinates and business status as
 * flat fields beside a success flag. Unlike most sibling replies, the data is not nested under
 * Content but sits on the same object as the flag.
 */
package com.jh.amapcomponent.supermap.mode.response;

/**
 * A store's base information for its risk card.
 */
public class StoreInfoReponse {
    /**
     * A Boolean object that is null until set, so check it for null before using it in a
     * condition, because unboxing null throws NullPointerException.
     */
    private Boolean IsSuccess;
    private String Name;
    private String Address;
    private String LinkTel;
    private String AppId;
    private String ShopAppId;
    private String ImgUrl;
    /**
     * Primitive doubles that read 0.0 when unset, which is also a real coordinate, so an unset
     * position cannot be detected from the values alone.
     */
    private double Latitude;
    private double Longitude;
    /**
     * An int code that reads 0 when unset, and this class neither checks nor names its values.
     */
    private int BusinessStatus;

    public Boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public void setLinkTel(String linkTel) {
        this.LinkTel = linkTel;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getShopAppId() {
        return ShopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.ShopAppId = shopAppId;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.ImgUrl = imgUrl;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.BusinessStatus = businessStatus;
    }
}
