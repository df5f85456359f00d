/*
 * Request for settled-in person info, filled through setters. enterType is an int that stays 0
 * unless its setter is called.
 */
package com.jh.einfo.settledIn.entity.req;

public class ReqGetPersonInfo {
    private String appId;
    private String storeId;
    private int enterType;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }
}
