package com.jh.elevator.bean;

/**
 * Request body for deleting one bind relation; Id selects which relation to remove.
 */
public class DeleteBindRelationRequestBean {
    /**
     * AppId : string
     * Id : string
     * OrgId : string
     * UserId : string
     */
    public String AppId;
    public String Id;
    public String OrgId;
    public String UserId;
}
