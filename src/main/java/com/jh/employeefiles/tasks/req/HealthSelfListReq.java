package com.jh.employeefiles.tasks.req;

/**
 * A page of a user's health certificates; isHist "2" asks for the current ones.
 */
public class HealthSelfListReq {
    private String userId;
    private String pageIndex;
    private String pageSize;
    private String appId;
    private String isHist;

    public HealthSelfListReq(String userId, String pageIndex, String pageSize) {
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIsHist(String isHist) {
        this.isHist = isHist;
    }
}
