package com.jh.live.governance.net;

/**
 * The B side's request for reform counts by state.
 */
public class ReqReformCountRequestForB {
    public int businessType;
    public String storeId;
    public String storeName;
    public int state;
    public boolean searchNext;
    public String beginDate;
    public String endDate;
    public String expiration;
    public int pageNo;
    public int pageSize;
    public String orgId;
    public String appId;
    public String userId;
}
