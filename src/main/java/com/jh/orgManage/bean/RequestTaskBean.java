/*
 * Carries the parameters of a request: work status, start and end time, name, paging, app,
 * organisation, store, role and user identifiers, plus a nested ClientInfoBean describing the
 * calling client. Callers fill it through setters, and the getters and toString expose the values
 * exactly as stored.
 */
package com.jh.orgManage.bean;

public class RequestTaskBean {
    /**
     * The int fields WorkStatus, PageIndex and PageSize read 0 until set, while the String fields
     * and clientInfo stay null.
     */
    private int WorkStatus;
    private String StartTime;
    private String EndTime;
    private String Name;
    /**
     * PageIndex and PageSize are stored as given; nothing here checks their range or whether
     * paging starts at 0 or 1.
     */
    private int PageIndex;
    private int PageSize;
    private String AppId;
    private String OrgId;
    private String QueryDate;
    private String RoleName;
    private String StoreId;
    private String StoreOrgId;
    private String UserId;
    /**
     * setClientInfo stores the caller's object itself, so later changes to it show up in this
     * request.
     */
    private ClientInfoBean clientInfo;

    @Override
    public String toString() {
        // The output is labelled RequestHistoricals rather than the class name, quotes strings and
        // prints unset ones as null; clientInfo falls back to Object's default identity text
        // because ClientInfoBean does not override toString.
        return "RequestHistoricals{" +
                "StartTime='" + StartTime + '\'' +
                ", WorkStatus=" + WorkStatus +
                ", EndTime='" + EndTime + '\'' +
                ", Name='" + Name + '\'' +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", AppId='" + AppId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", QueryDate='" + QueryDate + '\'' +
                ", RoleName='" + RoleName + '\'' +
                ", StoreId='" + StoreId + '\'' +
                ", StoreOrgId='" + StoreOrgId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", clientInfo=" + clientInfo +
                '}';
    }

    public int getWorkStatus() {
        return WorkStatus;
    }

    public void setWorkStatus(int workStatus) {
        WorkStatus = workStatus;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getQueryDate() {
        return QueryDate;
    }

    public void setQueryDate(String queryDate) {
        QueryDate = queryDate;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreOrgId() {
        return StoreOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        StoreOrgId = storeOrgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public ClientInfoBean getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfoBean clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Describes the calling client: version as text alongside versionNum as a number, and its own
     * lowercase appid kept separate from the outer AppId.
     */
    public static class ClientInfoBean {

        private String device;
        private String version;
        private int versionNum;
        private String appid;

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }
    }
}
