/*
 * Holds a paged query as a mutable bean. The caller sets the work status, time range, name, date,
 * page position and size, the ids of app, org, store and user, and a nested ClientInfoBean
 * describing the client. Nothing is checked or derived: each getter returns exactly what its
 * setter stored, and toString renders every field on one line.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestTaskBean {

    /**
     * WorkStatus : 2
     * StartTime : string
     * EndTime : string
     * Name : string
     * PageIndex : 0
     * PageSize : 0
     * AppId : string
     * OrgId : string
     * QueryDate : string
     * RoleName : string
     * StoreId : string
     * StoreOrgId : string
     * UserId : string
     * clientInfo : {"device":"android","version":"string","versionNum":0,"appid":"APP_ID_PLACEHOLDER"}
     */

    private int WorkStatus;
    private String StartTime;
    private String EndTime;
    private String Name;
    /**
     * PageIndex and PageSize are primitives that default to 0; nothing here checks that they are
     * non-negative or that the size is above 0.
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
     * This stays null until setClientInfo is called, and the bean keeps the given instance rather
     * than a copy.
     */
    private ClientInfoBean clientInfo;

    /**
     * Concatenates the fields in declaration order, except that StartTime comes before WorkStatus.
     * The result is prefixed by the literal label, which differs from this class's name. Null
     * strings print as 'null' inside the quotes. clientInfo prints through Object.toString (class
     * name and hash code), because ClientInfoBean does not override it.
     */
    @Override
    public String toString() {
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

    /**
     * WorkStatus is a primitive, so it reads 0 until set, while the sample uses 2; a caller that
     * skips setWorkStatus leaves it at 0.
     */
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
     * This is static nested, so it can be created without an outer RequestTaskBean and attached
     * with setClientInfo. It holds device, version text, a numeric version that defaults to 0, and
     * an app id.
     */
    public static class ClientInfoBean {
        /**
         * device : android
         * version : string
         * versionNum : 0
         * appid : APP_ID_PLACEHOLDER
         */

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
