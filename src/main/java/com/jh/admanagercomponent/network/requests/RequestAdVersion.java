/*
 * Holds one app id for an ad version request; it has no no-argument constructor.
 */
package com.jh.admanagercomponent.network.requests;

public class RequestAdVersion {

    private String AppID;

    public RequestAdVersion(String appId) {
        this.AppID = appId;
    }

    public String getAppID() {
        return AppID;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }
}
