/*
 * Holds the parameters of a query asking whether logs exist for a period, with type picking the
 * period and storeAppId kept apart from appId. All fields are Strings set through setters, so type
 * is sent as text such as "1", not as a number.
 */
package com.jh.wmenucompoent.req;

/**
 * 任务待办是否有写日志
 *
 */
public class LogRelationReq {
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
     * 上个界面应用ID
     */
    private String storeAppId;
    /**
     * 1:获取本周是否写日志2:获取本月是否写日志3是获取今天是否写日志
     */
    private String type;

    public String getStoreAppId() {
        return storeAppId;
    }

    public void setStoreAppId(String storeAppId) {
        this.storeAppId = storeAppId;
    }

    public String getStoreOrgId() {
        return StoreOrgId;
    }

    /**
     * The capitalized field is not shadowed by the lowercase parameter, so plain assignment
     * reaches it.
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

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    /**
     * No check limits type to the three documented codes; any string is stored as given.
     */
    public void setType(String type) {
        this.type = type;
    }
}
