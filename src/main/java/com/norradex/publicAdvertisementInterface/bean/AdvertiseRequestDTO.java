/*
 * Holds one ad request's fields, which a caller fills through the setters before wrapping the
 * object in AdvertiseRequest as its dto. There are no getters, so the values are reachable only by
 * reflection over the private fields. Any field left unset keeps its Java default: strings stay
 * null, productType stays 0 and isAnon stays false. A request therefore carries every field even
 * if the caller set only a few.
 */
package com.norradex.publicAdvertisementInterface.bean;

/**
 * Who asks for ads, where and on which page.
 */
public class AdvertiseRequestDTO {
    private String appId;
    private String fromAppId;
    private String userId;
    /**
     * Kept as an int, so a caller that never sets it sends 0 rather than leaving the value out.
     */
    private int productType;
    private boolean isAnon;
    private String adPageCode;
    private String clientType;
    private String mapId;
    private String areaCode;
    private String appVersion;
    private String phoneBrand;
    private String phoneModel;
    /**
     * Kept apart from phoneModel; each has its own setter, and setting one leaves the other
     * unchanged.
     */
    private String device_model;
    private String device_info;
    private String phone;
    private String orgId;
    private String storeId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFromAppId(String fromAppId) {
        this.fromAppId = fromAppId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Named setIsAnon rather than setAnon, and it writes the isAnon field.
     */
    public void setIsAnon(boolean isAnon) {
        this.isAnon = isAnon;
    }

    public void setAdPageCode(String adPageCode) {
        this.adPageCode = adPageCode;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
