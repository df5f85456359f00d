/*
 * Builds a count request for rectification records: an outer object with a business type, a state
 * tab and a role name wraps a SearchBean of filters. Callers create the SearchBean, fill it, and
 * pass it to setSearch; until then getSearch returns null. SearchBean repeats RoleName, so the two
 * role values are set separately.
 */
package com.jh.live.governance.net;

public class ReqRecordReformCount {

    /**
     * Null until setSearch is called; the bean is kept by reference, so later changes to it show
     * up in this request.
     */
    private SearchBean search;
    private int businessType;
    /**
     * Both ints read 0 until set, so businessType 0 and state 0 are what an unfilled request
     * carries.
     */
    private int state;// 整改tab

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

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
     * Separate from SearchBean's own RoleName; setting one leaves the other unchanged.
     */
    private String RoleName;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    /**
     * Holds the date range, expiration, store type and store filters with user and app ids, a
     * user-scope flag, level, parent code, two more flags and a role name; it has no paging
     * fields.
     */
    public static class SearchBean {

        private String UserId;
        private String AppId;
        private String BeginDate;
        private String EndDate;
        private String Expiration;
        private String StoreTypeId;
        private String StoreSecTypeId;
        private String StoreId;
        /**
         * Read through isAboutUser and set through setAboutUser; false when unset.
         */
        private boolean IsAboutUser;
        private String Level;
        private String ParentCode;

        /**
         * These accessors appear before the IsUseParamBusType field they use; Java allows this
         * because field order in a class body does not matter.
         */
        public boolean isUseParamBusType() {
            return IsUseParamBusType;
        }

        public void setUseParamBusType(boolean useParamBusType) {
            IsUseParamBusType = useParamBusType;
        }

        private boolean IsUseParamBusType;
        /**
         * appeal starts lowercase and reads false until setAppeal(true) is called.
         */
        private boolean appeal;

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

        public boolean isAboutUser() {
            return IsAboutUser;
        }

        public void setAboutUser(boolean aboutUser) {
            IsAboutUser = aboutUser;
        }

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            StoreId = storeId;
        }

        public boolean isAppeal() {
            return appeal;
        }

        public void setAppeal(boolean appeal) {
            this.appeal = appeal;
        }

        private String RoleName;

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }
    }
}
