/*
 * Holds four strings, three identifiers and a function code, each read and written through a plain
 * getter and setter with no validation. Unset values stay null.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class MemberRenewRequest {
    private String storeId;
    private String appId;
    private String userId;
    /**
     * Stored verbatim, and the code defines no set of allowed values.
     */
    private String functionCode;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }
}
