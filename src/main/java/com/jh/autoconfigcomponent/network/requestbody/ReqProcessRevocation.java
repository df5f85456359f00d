/*
 * Holds two task and user id pairs, a pre pair and a current pair, as four strings with plain
 * accessors.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class ReqProcessRevocation {
    /**
     * The pre fields and the current fields are separate: setting taskId leaves preTaskId
     * unchanged, and the reverse also holds.
     */
    private String preTaskId;
    private String preUserId;
    private String taskId;
    private String userId;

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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
