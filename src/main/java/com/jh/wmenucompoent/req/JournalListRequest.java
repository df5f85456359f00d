/*
 * Holds the parameters of a log-list query: login, organization and session identity, a date, and
 * byUserId for the person whose entries are wanted, as opposed to userId for the caller. Fields
 * start null and are filled only through setters.
 */
package com.jh.wmenucompoent.req;

public class JournalListRequest {
    /**
     *  * 登陆用户的企业ID
     */
    private String StoreOrgId;
    /**
     * 当前应用ID appId
     */
    private String appId;
    /**
     * 当前组织ID
     */
    private String currentOrgId;
    /**
     * sessionId
     */
    private String sessionId;
    /**
     * 当前用户ID
     */
    private String userId;
    /**
     * 时间
     */
    private String logDate;

    /**
     * byUserId is declared below its accessors and is independent of userId.
     */
    public String getByUserId() {
        return byUserId;
    }

    public void setByUserId(String byUserId) {
        this.byUserId = byUserId;
    }

    /**
     * 查看谁的日志
     */
    private String byUserId;
    public String getStoreOrgId() {
        return StoreOrgId;
    }

    /**
     * The field name starts with a capital letter, so the parameter storeOrgId does not shadow it
     * and needs no this. prefix.
     */
    public void setStoreOrgId(String storeOrgId) {
        StoreOrgId = storeOrgId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCurrentOrgId() {
        return currentOrgId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLogDate() {
        return logDate;
    }

    /**
     * logDate is kept as free text; no format is enforced here.
     */
    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    @Override
    public String toString() {
        // byUserId is left out, so a logged request does not show whose logs were asked for.
        return "JournalListRequest{" +
                "StoreOrgId='" + StoreOrgId + '\'' +
                ", appId='" + appId + '\'' +
                ", currentOrgId='" + currentOrgId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", userId='" + userId + '\'' +
                ", logDate='" + logDate + '\'' +
                '}';
    }
}
