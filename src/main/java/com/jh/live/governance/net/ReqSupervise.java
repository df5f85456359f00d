/*
 * Request carrying a task detail id together with the app and user ids. All three fields are
 * strings that stay null until their setters run.
 */
package com.jh.live.governance.net;

public class ReqSupervise {
    private String TaskDetailId;
    private String AppId;
    private String UserId;

    public String getTaskDetailId() {
        return TaskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        TaskDetailId = taskDetailId;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
