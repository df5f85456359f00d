package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The area tree of the user in the app.
 */
public class CascadeTreeInfoReq {
    private String AppId;
    private String UserId;

    public CascadeTreeInfoReq(String appId, String userId) {
        AppId = appId;
        UserId = userId;
    }
}
