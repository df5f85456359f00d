/*
 * Holds the values of one request, nine strings and two ints, each behind a getter and setter that
 * store and return it unchanged. Nothing ties the fields together or checks them, so a caller may
 * set any subset.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class ReqInspect {
    private String appId;
    private String orgId;
    /**
     * businessId and resultBusinessId are set independently, and neither setter copies one into
     * the other.
     */
    private String businessId;
    private String storeId;
    private String resultBusinessId;
    private String taskId;
    /**
     * Int fields default to 0 when never set. A request built without setTaskType or setRrtNumber
     * carries 0 for both rather than an absent value.
     */
    private int taskType;
    private String userId;
    private String workId;
    private int rrtNumber;
    private String userName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getResultBusinessId() {
        return resultBusinessId;
    }

    public void setResultBusinessId(String resultBusinessId) {
        this.resultBusinessId = resultBusinessId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public int getRrtNumber() {
        return rrtNumber;
    }

    public void setRrtNumber(int rrtNumber) {
        this.rrtNumber = rrtNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
