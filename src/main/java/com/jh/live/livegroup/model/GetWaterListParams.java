/*
 * Request body holding just an app id, written through its only setter.
 */
package com.jh.live.livegroup.model;

public class GetWaterListParams {
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
}
