package com.jh.nearbygoodscomponent.bean;

/**
 * Asks for the area filters of the user's app around an area.
 */
public class StoreFilterInfoInnerRequestBean {
    private String userId;
    private String appId;
    private String areaCode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
