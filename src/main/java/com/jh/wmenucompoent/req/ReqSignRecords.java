/*
 * Collects through setters a query for a day's sign records: user, app, session and organization
 * ids, a business type, the work date, and paging by lastTimeStamp and pageSize.
 */
package com.jh.wmenucompoent.req;

/**
 * The day of sign records to fetch.
 */
public class ReqSignRecords {
    private String userId;
    private String appId;
    private String sessionId;
    private String currentOrgId;
    private String storeOrgId;
    private String storeAppId;
    private String bizType;
    /**
     * workDate is a string whose format the caller chooses.
     */
    private String workDate;
    private String lastTimeStamp;
    /**
     * pageSize is an int, so it is 0 if never set, while the string fields default to null.
     */
    private int pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.storeOrgId = storeOrgId;
    }

    public void setStoreAppId(String storeAppId) {
        this.storeAppId = storeAppId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public void setLastTimeStamp(String lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
