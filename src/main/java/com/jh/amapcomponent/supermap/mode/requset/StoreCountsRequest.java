/*
 * The constructor fixes the app id, which is the only field that can be read back. The user and
 * the list of area codes are set afterwards and stay null until then.
 */
package com.jh.amapcomponent.supermap.mode.requset;

import java.util.List;

/**
 * The subject map's tag counts in the chosen areas.
 */
public class StoreCountsRequest {
    private String AppId;
    private String UserId;
    private List<String> CascadeCodeList;

    public StoreCountsRequest(String appId) {
        this.AppId = appId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setCascadeCodeList(List<String> cascadeCodeList) {
        this.CascadeCodeList = cascadeCodeList;
    }
}
