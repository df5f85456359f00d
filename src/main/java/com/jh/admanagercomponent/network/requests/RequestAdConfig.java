package com.jh.admanagercomponent.network.requests;

/**
 * Asks for the ad settings of one app.
 */
public class RequestAdConfig {

    private String AppId;

    public RequestAdConfig(String appId) {
        this.AppId = appId;
    }

    public String getAppId() {
        return AppId;
    }
}
