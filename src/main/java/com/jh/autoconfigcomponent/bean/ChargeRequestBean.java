/*
 * Holds the fields of a charge request: the store, the user, the app, a payment code, the client
 * type and the device. Each field is a String that stays null until set, and no setter checks or
 * trims its value.
 */
package com.jh.autoconfigcomponent.bean;

public class ChargeRequestBean {
    private String StoreId;
    private String StoreName;
    private String UserId;
    private String UserAccount;
    private String AppId;
    private String PaymentCode;
    private String ClientType;
    /**
     * device_code and device_name keep their underscores, and so do their accessors
     * (getDevice_code, setDevice_name); renaming a field means renaming its accessors too.
     */
    private String device_code;
    private String device_name;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        this.StoreName = storeName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        this.UserAccount = userAccount;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.PaymentCode = paymentCode;
    }

    public String getClientType() {
        return ClientType;
    }

    public void setClientType(String clientType) {
        this.ClientType = clientType;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
