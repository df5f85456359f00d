/*
 * Pairs a type string with an app identifier, each stored and returned unchanged by its setter and
 * getter.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class ReqAppConfig {
    private String type;
    private String appId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
