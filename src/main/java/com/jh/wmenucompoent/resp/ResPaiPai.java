/*
 * Holds a reply made of a mes string, a success string and one FootMark record, whose 31 fields
 * are mostly strings plus two doubles and a list of strings. FootMark is an inner class that is
 * not static, so every instance belongs to an enclosing ResPaiPai and is created as outer.new
 * FootMark(). ResWorkList reuses the same FootMark type as the element type of its list. All
 * accessors only store or return fields, with no validation or conversion.
 */
package com.jh.wmenucompoent.resp;

import java.util.List;

public class ResPaiPai {

    /**
     * Null until setFootMark is called, and the stored FootMark keeps its link to the ResPaiPai
     * that created it, which need not be this one.
     */
    private FootMark footMark;
    private String mes;
    /**
     * A String rather than a boolean, so the outcome is whatever text was set, and it is null when
     * unset.
     */
    private String success;

    public void setFootMark(FootMark footMark) {
        this.footMark = footMark;
    }

    public FootMark getFootMark() {
        return footMark;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getMes() {
        return mes;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Being non-static, constructing it needs an enclosing ResPaiPai instance, as in reply.new
     * FootMark(), and each instance keeps a hidden reference to that enclosing object for as long
     * as it lives.
     */
    public class FootMark {

        private String commAppId;
        private String commOrgIdenty;
        private String commOrgLevel;
        /**
         * createDate, footMarkDate and timeStamp are plain strings, and nothing here parses or
         * compares them, so their format depends only on what was set.
         */
        private String createDate;
        private String customerId;
        private String customerName;
        private String deptId;
        private String deptName;
        private String footMarkDate;
        private String groupId;
        private String headPhoto;
        private String id;
        /**
         * isLast and isPass are Strings rather than booleans, so besides whatever text is set they
         * can also be null when never set.
         */
        private String isLast;
        private String isPass;
        private String kqType;
        /**
         * Unlike the String fields, latitude and longitude are primitive doubles that start at
         * 0.0, so an unset coordinate reads as 0.0 rather than null, and a record at 0.0, 0.0
         * looks the same as one whose position was never set.
         */
        private double latitude;
        private String linkManId;
        private String linkManName;
        private double longitude;
        private String mark;
        private String moduleType;
        private String openUrl;
        private String parentId;
        private String siteAddress;
        private String sourceMemo;
        private String sourceType;
        /**
         * Null until setStrFiles is called, after which it holds the very list passed in.
         */
        private List<String> strFiles;
        private String timeStamp;
        private String type;
        private String userId;
        private String userName;

        public void setCommAppId(String commAppId) {
            this.commAppId = commAppId;
        }

        public String getCommAppId() {
            return commAppId;
        }

        public void setCommOrgIdenty(String commOrgIdenty) {
            this.commOrgIdenty = commOrgIdenty;
        }

        public String getCommOrgIdenty() {
            return commOrgIdenty;
        }

        public void setCommOrgLevel(String commOrgLevel) {
            this.commOrgLevel = commOrgLevel;
        }

        public String getCommOrgLevel() {
            return commOrgLevel;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setFootMarkDate(String footMarkDate) {
            this.footMarkDate = footMarkDate;
        }

        public String getFootMarkDate() {
            return footMarkDate;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setIsLast(String isLast) {
            this.isLast = isLast;
        }

        public String getIsLast() {
            return isLast;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public String getIsPass() {
            return isPass;
        }

        public void setKqType(String kqType) {
            this.kqType = kqType;
        }

        public String getKqType() {
            return kqType;
        }

        /**
         * Stores the value exactly as given, so any double, NaN included, is kept and later
         * returned by getLatitude.
         */
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLinkManId(String linkManId) {
            this.linkManId = linkManId;
        }

        public String getLinkManId() {
            return linkManId;
        }

        public void setLinkManName(String linkManName) {
            this.linkManName = linkManName;
        }

        public String getLinkManName() {
            return linkManName;
        }

        /**
         * Like setLatitude, accepts and keeps any double unchanged.
         */
        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getMark() {
            return mark;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public String getModuleType() {
            return moduleType;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSourceMemo(String sourceMemo) {
            this.sourceMemo = sourceMemo;
        }

        public String getSourceMemo() {
            return sourceMemo;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceType() {
            return sourceType;
        }

        /**
         * Keeps the caller's list without copying, so adding to or clearing that list later
         * changes what getStrFiles returns, and callers that modify the returned list change this
         * record too.
         */
        public void setStrFiles(List<String> strFiles) {
            this.strFiles = strFiles;
        }

        public List<String> getStrFiles() {
            return strFiles;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

    }
}
