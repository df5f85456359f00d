package com.jh.elevator.bean;

public class IntelligentLotListRequestBean {
    /**
     * AppId : string
     * OrgId : string
     * UserId : string
     * StoreId : string
     * PageNo : 0
     * PageSize : 0
     */
    public String AppId;
    public String OrgId;
    public String UserId;
    public String StoreId;
    /**
     * Paging values are sent as given, and 0 when unset.
     */
    public int PageNo;
    public int PageSize;
}
