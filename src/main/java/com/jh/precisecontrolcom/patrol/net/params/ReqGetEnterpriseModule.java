/*
 * Asks for one page of an enterprise's modules for an app and rate state; the int fields stay 0
 * until their setters run.
 */
package com.jh.precisecontrolcom.patrol.net.params;

public class ReqGetEnterpriseModule {
    private String AppId;
    private int PageIndex;
    private int PageSize;
    private int RateState;

    public void setAppId(String appId) {
        AppId = appId;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setRateState(int rateState) {
        RateState = rateState;
    }
}
