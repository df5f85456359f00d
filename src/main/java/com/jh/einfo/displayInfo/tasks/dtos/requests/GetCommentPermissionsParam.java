/*
 * Holds the four ids of a comment-permission query: app, organization, store and user. Each has
 * only a setter and stays null until set.
 */
package com.jh.einfo.displayInfo.tasks.dtos.requests;

public class GetCommentPermissionsParam {
    private String AppId;
    private String OrgId;
    private String StoreId;
    private String UserId;

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
