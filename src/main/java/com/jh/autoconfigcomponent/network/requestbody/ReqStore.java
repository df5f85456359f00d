/*
 * Holds a store identifier and a store organisation identifier as two strings, each stored and
 * returned unchanged by its setter and getter.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class ReqStore {
    private String storeOrgId;
    private String storeId;

    public String getStoreOrgId() {
        return storeOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
