/*
 * Builds a list request for rectification records: an outer object with a state wraps a SearchBean
 * holding paging and filters. Callers fill a SearchBean and pass it to setSearch; getSearch
 * returns null until then. Unlike the count request, paging and the business type sit inside
 * SearchBean, and RoleName lives only there.
 */
package com.jh.live.governance.net;

public class ReqRecordReformList {

    /**
     * Kept by reference, so edits to the SearchBean after setSearch still appear in this request.
     */
    private SearchBean search;
    /**
     * An int that reads 0 when never set.
     */
    private int state;

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Filter and paging holder; each field has a getter and setter that store values as given,
     * with ints at 0, booleans false and Strings null until set.
     */
    public static class SearchBean {

        /**
         * Paging lives here rather than on the outer object; both ints read 0 unless set.
         */
        private int PageIndex;
        private int PageSize;
        private String UserId;
        private String AppId;
        private String BeginDate;
        private String EndDate;
        /**
         * BusinessType is a String here, while ReqRecordReformCount uses an int businessType on
         * its outer object.
         */
        private String BusinessType;
        private String Expiration;
        /**
         * Primitive boolean reached through isUseParamBusType and setUseParamBusType; false when
         * unset.
         */
        private boolean IsUseParamBusType;
        private String StoreSecTypeId;
        private String StoreTypeId;
        /**
         * StoreId is read and written only through getSotreId and setSotreId; this class has no
         * getStoreId or setStoreId.
         */
        private String StoreId;
        private boolean IsAboutUser;
        /**
         * appeal starts lowercase and, like IsAboutUser, reads false until set through its setter.
         */
        private boolean appeal;
        /**
         * RoleName exists only inside SearchBean in this request, so it is set on the search bean,
         * not on the outer object.
         */
        private String RoleName;
        private String Level;
        private String ParentCode;

        public String getLevel() {
            return Level;
        }

        public void setLevel(String level) {
            Level = level;
        }

        public String getParentCode() {
            return ParentCode;
        }

        public void setParentCode(String parentCode) {
            ParentCode = parentCode;
        }

        public boolean isUseParamBusType() {
            return IsUseParamBusType;
        }

        public void setUseParamBusType(boolean useParamBusType) {
            IsUseParamBusType = useParamBusType;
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

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String beginDate) {
            BeginDate = beginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String businessType) {
            BusinessType = businessType;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }

        public String getStoreTypeId() {
            return StoreTypeId;
        }

        public void setStoreTypeId(String storeTypeId) {
            StoreTypeId = storeTypeId;
        }

        public String getStoreSecTypeId() {
            return StoreSecTypeId;
        }

        public void setStoreSecTypeId(String storeSecTypeId) {
            StoreSecTypeId = storeSecTypeId;
        }

        public String getSotreId() {
            return StoreId;
        }

        public void setSotreId(String sotreId) {
            StoreId = sotreId;
        }

        public boolean isAboutUser() {
            return IsAboutUser;
        }

        public void setAboutUser(boolean aboutUser) {
            IsAboutUser = aboutUser;
        }

        public boolean isAppeal() {
            return appeal;
        }

        public void setAppeal(boolean appeal) {
            this.appeal = appeal;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }
    }
}
