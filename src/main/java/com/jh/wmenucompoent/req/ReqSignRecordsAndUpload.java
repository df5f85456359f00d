package com.jh.wmenucompoent.req;

/**
 * The sign records request as the record service takes it: the user and day, with the request as its param.
 */
public class ReqSignRecordsAndUpload {
    private String userId;
    private String employeeId;
    private String appId;
    private String storeId;
    private String markDate;
    private ReqSignRecords param;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setMarkDate(String markDate) {
        this.markDate = markDate;
    }

    public void setParam(ReqSignRecords param) {
        this.param = param;
    }
}
