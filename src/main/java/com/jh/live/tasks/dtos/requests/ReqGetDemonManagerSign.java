/*
 * A request keyed by user, store org, store app, business type and check time, with session,
 * current org and checking-user fields. Every field except PageSize is a string, and each has only
 * a setter.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqGetDemonManagerSign {
    /**
     * PageSize is the only int field; when left unset it stays 0.
     */
    private int PageSize;

    public void setPageSize(int v) {
        this.PageSize = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private String StoreOrgId;

    public void setStoreOrgId(String v) {
        this.StoreOrgId = v;
    }
    private String StoreAppId;

    public void setStoreAppId(String v) {
        this.StoreAppId = v;
    }
    private String BizType;

    public void setBizType(String v) {
        this.BizType = v;
    }
    private String CheckTime;

    public void setCheckTime(String v) {
        this.CheckTime = v;
    }
    /**
     * LastTimeStamp is held as a String rather than a number, so the caller decides its format.
     */
    private String LastTimeStamp;

    public void setLastTimeStamp(String v) {
        this.LastTimeStamp = v;
    }
    /**
     * SelectUserIdList and SelectUserNameList are single strings, not lists; joining several ids
     * or names into one value is up to the caller.
     */
    private String SelectUserIdList;

    public void setSelectUserIdList(String v) {
        this.SelectUserIdList = v;
    }
    private String SelectUserNameList;

    public void setSelectUserNameList(String v) {
        this.SelectUserNameList = v;
    }
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
    private String SessionId;

    public void setSessionId(String v) {
        this.SessionId = v;
    }
    private String CurrentOrgId;

    public void setCurrentOrgId(String v) {
        this.CurrentOrgId = v;
    }
    private String CheckUserId;

    public void setCheckUserId(String v) {
        this.CheckUserId = v;
    }
    /**
     * CheckUserOrgId is independent of CurrentOrgId and StoreOrgId; each is set separately and may
     * differ.
     */
    private String CheckUserOrgId;

    public void setCheckUserOrgId(String v) {
        this.CheckUserOrgId = v;
    }
}
