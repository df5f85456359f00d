package com.jh.employeefiles.tasks.req;

import java.util.Map;

/**
 * The supervisor's file list, and the notice to the stores of that list: the organisation, the
 * user, the search text and the chosen filters (tab key to option code).
 */
public class GoverFileListReq {
    private String OrgId;
    private String UserId;
    private String SearchKey;
    private Map<String, String> Filters;

    public GoverFileListReq(String orgId, String userId, String searchKey, Map<String, String> filters) {
        OrgId = orgId;
        UserId = userId;
        SearchKey = searchKey;
        Filters = filters;
    }
}
