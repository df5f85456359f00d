/*
 * Carries app, user, cascade code, operator and store ids as Strings, each stored and returned as
 * is by its setter and getter, so an unset field reads null.
 */
package com.jh.amapcomponent.supermap.mode.requset;

public class AmapBottomGrilRequest {

    private String appId;
    private String userId;
    private String cascadeCode;

    /**
     * The operateId and storeId pair also appears on the other request types beside it, such as
     * ChangeMapRequest and ReqMapFilterData.
     */
    private String operateId;
    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getCascadeCode() {
        return cascadeCode;
    }

    public void setCascadeCode(String cascadeCode) {
        this.cascadeCode = cascadeCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
