/*
 * Request for settle entrances. appId, userId and useMore have getters and setters, while the
 * province, city and district codes are write-only.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 入驻入口请求
 */
public class GetStoreEnterEntrancesReq {
    private String appId;
    private String userId;
    /**
     * An int that stays 0 unless set; StoreEnterEntrancesM sets it to 2.
     */
    private int useMore;
    /**
     * The area codes stay null unless set, and StoreEnterEntrancesM sets none of them.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUseMore() {
        return useMore;
    }

    public void setUseMore(int useMore) {
        this.useMore = useMore;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
}
