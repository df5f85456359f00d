/*
 * Holds the app, user and org, the ids of the chosen projects, and an IsProjectLeader value, each
 * filled by its own setter.
 */
package com.jh.amapcomponent.supermap.mode.requset;

import java.util.List;

/**
 * The survey types of the chosen projects.
 */
public class SurveyRequest {
    private String AppId;
    private String UserId;
    private String OrgId;
    private List<String> ProjectIds;
    /**
     * This is an int rather than a boolean, so it stays 0 until setIsProjectLeader is called.
     */
    private int IsProjectLeader;

    public void setAppId(String appId) {
        this.AppId = appId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public void setProjectIds(List<String> projectIds) {
        this.ProjectIds = projectIds;
    }

    public void setIsProjectLeader(int isProjectLeader) {
        this.IsProjectLeader = isProjectLeader;
    }
}
