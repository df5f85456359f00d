/*
 * Request body of four strings (user, app, organisation and query type), each filled by its own
 * setter and sent as null if never set.
 */
package com.jh.employeefiles.tasks.req;

import java.util.List;

public class GetCommunityDataReq {
    private String userId;
    private String appId;
    private String orgId;
    private String queryType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
