/*
 * Holds nine strings, each behind a getter and setter that store and return the value as given, so
 * the object is simply filled field by field. No setter validates, trims or links any field to
 * another, and every field is null until set.
 */
package com.jh.autoconfigcomponent.network.requestbody;

/**
 * Connects the TV with the scanned code to the user's store.
 */
public class ReqTv {
    private String appId;
    private String storeId;
    /**
     * storeId and shopId are two independent fields, and setting one leaves the other as it was.
     */
    private String shopId;
    private String orgId;
    private String account;
    private String userId;
    private String sessionId;
    /**
     * tvCode and tvIdenty are stored separately, with no check that they agree.
     */
    private String tvCode;
    private String tvIdenty;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTvCode() {
        return tvCode;
    }

    public void setTvCode(String tvCode) {
        this.tvCode = tvCode;
    }

    public String getTvIdenty() {
        return tvIdenty;
    }

    public void setTvIdenty(String tvIdenty) {
        this.tvIdenty = tvIdenty;
    }
}
