/*
 * A paged request carrying app, user, org and a Code, with the centre point given as CenterLat and
 * CenterLon strings. PageNo and PageSize stay 0 and the strings stay null when unset; there are no
 * getters.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqFoodSortList {
    private String AppId;

    public void setAppId(String v) {
        this.AppId = v;
    }
    private String UserId;

    public void setUserId(String v) {
        this.UserId = v;
    }
    private int PageNo;

    public void setPageNo(int v) {
        this.PageNo = v;
    }
    private String Code;

    public void setCode(String v) {
        this.Code = v;
    }
    private int PageSize;

    public void setPageSize(int v) {
        this.PageSize = v;
    }
    private String CenterLat;

    public void setCenterLat(String v) {
        this.CenterLat = v;
    }
    private String CenterLon;

    public void setCenterLon(String v) {
        this.CenterLon = v;
    }
    private String OrgId;

    public void setOrgId(String v) {
        this.OrgId = v;
    }
}
