/*
 * Asks for one page of a patrol task's sub-tasks. It carries the caller's identity, the task id,
 * and the page index and size, each set through its own setter.
 */
package com.jh.precisecontrolcom.patrolnew.net.params;

/**
 * Asks for one page of a patrol task's sub-tasks.
 */
public class PatrolSubTaskManageParams {
    private String AppId;
    private String UserId;
    private String OrgId;
    private String TaskId;
    /**
     * The page index and size are ints that default to 0 when unset, and nothing here checks their
     * range.
     */
    private int PageIndex;
    private int PageSize;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
