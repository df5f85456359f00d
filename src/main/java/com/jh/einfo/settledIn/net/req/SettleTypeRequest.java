/*
 * Request identified by app, place and user ids set through setters. It has no getters, so none of
 * the ids can be read back.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 入驻方式请求
 */
public class SettleTypeRequest {
    private String appId;
    private String placeId;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
