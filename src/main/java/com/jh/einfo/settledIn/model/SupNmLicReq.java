/*
 * Request body that pairs an app id and a store id with a NmLicenceInfoResult.DataBean payload; it
 * has plain getters and setters with no validation, so any field stays null until set.
 */
package com.jh.einfo.settledIn.model;

import com.jh.einfo.settledIn.entity.res.NmLicenceInfoResult;

public class SupNmLicReq {
    private String appId;
    private String storeId;
    private NmLicenceInfoResult.DataBean requestDto;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public NmLicenceInfoResult.DataBean getRequestDto() {
        return requestDto;
    }

    public void setRequestDto(NmLicenceInfoResult.DataBean requestDto) {
        this.requestDto = requestDto;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
