/*
 * Request for one person's attendance on a work date, with paging fields (PageSize, LastTimeStamp)
 * and session, app and organisation identifiers. It has setters only and no getters.
 */
package com.jh.amapcomponent.attendance.dto;

/**
 * The attendance of a person on a work date.
 */
public class GetKqRelationReq {
    /**
     * The field names keep their capitalised form, and a name-based serializer such as Gson writes
     * them exactly as declared.
     */
    private String BizType;
    private String AppId;
    private int PageSize;
    private String LastTimeStamp;
    /**
     * Each setter only stores its argument: nothing is checked or trimmed, and null is kept as
     * null.
     */
    private String SessionId;
    private String StoreOrgId;
    private String WorkDate;
    private String UserId;
    private String StoreAppId;
    private String CurrentOrgId;

    public void setBizType(String bizType) {
        this.BizType = bizType;
    }

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public void setLastTimeStamp(String lastTimeStamp) {
        this.LastTimeStamp = lastTimeStamp;
    }

    public void setSessionId(String sessionId) {
        this.SessionId = sessionId;
    }

    public void setStoreOrgId(String storeOrgId) {
        this.StoreOrgId = storeOrgId;
    }

    public void setWorkDate(String workDate) {
        this.WorkDate = workDate;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setStoreAppId(String storeAppId) {
        this.StoreAppId = storeAppId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.CurrentOrgId = currentOrgId;
    }
}
