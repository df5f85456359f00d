/*
 * Carries the category-data request, which holds only the app id.
 */
package com.jh.qgp.goodssort.dto;

public class GoodsSortReqDTO {
    private String appId;

    public GoodsSortReqDTO(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
