/*
 * Holds the parameters of a paged to-do list query. The four-argument constructor sets user, page
 * size, bizType and lastTimeStamp. The identity fields (appId, sessionId, currentOrgId,
 * StoreAppId, StoreOrgId) and the selected-user fields must be set afterwards through setters.
 * With the no-argument constructor pageSize starts at 0 and every String at null.
 */
package com.jh.wmenucompoent.req;

/**
 * 任务请求参数
 *
 */
public class ReqWorkListParams {
    /**
     * 用户id
     */
    private String userId;
    private String appId;
    private String currentOrgId;
    private String sessionId;
    /**
     * 每页返回的 条数
     */

    private int pageSize;
    /**
     * 代办信息的ID
     */
    private String bizType;

    /**
     * 最后时间戳
     */
    private String lastTimeStamp;
    /**
     * The selected users are held as single Strings, so how several ids or names are joined is
     * left to the caller.
     */
    private String selectUserIdList;
    private String selectUserNameList;

    /**
     * StoreAppId and StoreOrgId start with capitals, so their setters assign them directly without
     * a this. prefix.
     */
    private String StoreAppId;


    private String StoreOrgId;

    public ReqWorkListParams(){

    }
    public String getStoreAppId() {
        return StoreAppId;
    }

    public void setStoreAppId(String storeAppId) {
        StoreAppId = storeAppId;
    }

    public String getStoreOrgId() {
        return StoreOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        StoreOrgId = storeOrgId;
    }

    /**
     * Fields not listed here keep their defaults (null) until set.
     */
    public ReqWorkListParams(String userId, int pageSize, String bizType, String lastTimeStamp) {
        this.userId = userId;
        this.pageSize = pageSize;
        this.bizType = bizType;
        this.lastTimeStamp = lastTimeStamp;
    }

    public String getSelectUserIdList() {
        return selectUserIdList;
    }

    public void setSelectUserIdList(String selectUserIdList) {
        this.selectUserIdList = selectUserIdList;
    }

    public String getSelectUserNameList() {
        return selectUserNameList;
    }

    public void setSelectUserNameList(String selectUserNameList) {
        this.selectUserNameList = selectUserNameList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Any int is accepted, including 0 or negative values.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getLastTimeStamp() {
        return lastTimeStamp;
    }

    /**
     * lastTimeStamp is a String, so it travels exactly as the caller formats it.
     */
    public void setLastTimeStamp(String lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCurrentOrgId() {
        return currentOrgId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
