/*
 * Plain data holder for two strings, an app id and a switcode, each starting as null and exposed
 * through a getter and setter.
 */
package com.jh.placerTemplate.model;

public class AuditSwitchListRequest {
    private String appId;
    private String switcode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSwitcode() {
        return switcode;
    }

    public void setSwitcode(String switcode) {
        this.switcode = switcode;
    }
}
