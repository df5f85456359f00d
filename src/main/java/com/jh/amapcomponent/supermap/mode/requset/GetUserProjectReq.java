package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The survey projects of the user in the app.
 */
public class GetUserProjectReq {
    private String AppId;
    private String UserId;

    public GetUserProjectReq(String appId, String userId) {
        AppId = appId;
        UserId = userId;
    }
}
