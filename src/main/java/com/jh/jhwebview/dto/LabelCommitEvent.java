/*
 * Carries a label commit's state with the businessId, taskId, preTaskId, preUserId and userId that
 * go with it. Each field has a plain getter and setter and no other logic.
 */
package com.jh.jhwebview.dto;

/**
 * Until set, state reads 0 and every id reads null.
 */
public class LabelCommitEvent {
    private int state;
    private String businessId;
    private String taskId;
    private String preTaskId;
    private String preUserId;
    private String userId;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPreTaskId() {
        return preTaskId;
    }

    public void setPreTaskId(String preTaskId) {
        this.preTaskId = preTaskId;
    }

    public String getPreUserId() {
        return preUserId;
    }

    public void setPreUserId(String preUserId) {
        this.preUserId = preUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
