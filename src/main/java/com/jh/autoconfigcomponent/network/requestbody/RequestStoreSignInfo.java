/*
 * Holds five strings, each stored and returned unchanged by its accessor pair and null until set.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestStoreSignInfo {
    private String storeId;
    /**
     * FWSID keeps its upper-case name in field, getter and setter alike, unlike the lower camel
     * case fields around it. No check links it to storeId or orgId.
     */
    private String FWSID;
    private String orgId;
    private String appId;
    private String userId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getFWSID() {
        return FWSID;
    }

    public void setFWSID(String FWSID) {
        this.FWSID = FWSID;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
