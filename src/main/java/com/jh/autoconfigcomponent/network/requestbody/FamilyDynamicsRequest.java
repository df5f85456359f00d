/*
 * Holds five string values, each behind one getter and setter pair that stores and returns the
 * reference unchanged.
 */
package com.jh.autoconfigcomponent.network.requestbody;

/**
 * Asks for a page of family dynamics of a store on a day.
 */
public class FamilyDynamicsRequest {
    private String appId;
    /**
     * Paging values are strings, not ints, so the caller formats the number itself, for example
     * "1" and "20". An unset value stays null.
     */
    private String page;
    private String limit;
    private String storeId;
    private String subTime;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }
}
