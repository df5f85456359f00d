/*
 * Request carrying only an app id and a user id, each null until its setter runs.
 */
package com.jh.einfo.settledIn.net.req;

public class ServiceUrlRequest {
    private String appId;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
