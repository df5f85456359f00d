/*
 * Collects the payload for posting a self-media update: caller identity, a text memo, site
 * address, coordinates, two time values, type codes and a list of Files attachments. The outer
 * class and its nested Files are plain holders with no constructor, so every field starts null
 * until its setter runs. Each Files entry describes one attachment by type, value, name, save
 * flag, upload type and id.
 */
package com.jh.wmenucompoent.req;

import java.util.List;

/**
 * 发送自媒体动态
 *
 */
public class ReqPaiPai {
    private String userId;

    private String sessionId;
    private String currentOrgId;
    /**
     * The field is capitalized, so the setter's parameter storeOrgId does not shadow it.
     */
    private String StoreOrgId;
    private String sourceMemo;
    private String siteAddress;
    private String moduleType;
    /**
     * timeStamp and sysCurTime are independent Strings; nothing here relates one to the other.
     */
    private String timeStamp;
    private String type;
    private String sysCurTime;
    /**
     * Coordinates are Strings; no parsing or range check happens here, so any text is accepted.
     */
    private String longitude;
    private String latitude;
    private String sourceType;
    /**
     * setFiles stores the caller's list itself, so later changes to that list show up in this
     * request.
     */
    private List<Files> files;


    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * sourceType is separate from type and moduleType; each is stored as given.
     */
    public void setSourceType(String sourceType) {
       this.sourceType = sourceType;
    }

    public String getSourceType() {
       return sourceType;
    }






    public String getStoreOrgId() {
        return StoreOrgId;
    }

    public void setStoreOrgId(String storeOrgId) {
        StoreOrgId = storeOrgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setSourceMemo(String sourceMemo) {
        this.sourceMemo = sourceMemo;
    }

    public String getSourceMemo() {
        return sourceMemo;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setSysCurTime(String sysCurTime) {
        this.sysCurTime = sysCurTime;
    }

    public String getSysCurTime() {
        return sysCurTime;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    public List<Files> getFiles() {
        return files;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Static nested class, so entries are built with new ReqPaiPai.Files() and need no outer
     * instance.
     */
    public static class Files {

        private String strFileType;
        private String strFileValue;
        private String strFileName;
        private String saveFile;
        private String uploadType;

        /**
         * Accessors for strfileId come before its field and use a lower-case f, unlike
         * strFileType, so code relying on accessor names must use this exact spelling.
         */
        public void setStrfileId(String strfileId) {
            this.strfileId = strfileId;
        }

        public String getStrfileId() {
            return strfileId;
        }

        private String strfileId;
        public void setStrFileType(String strFileType) {
            this.strFileType = strFileType;
        }
        public String getStrFileType() {
            return strFileType;
        }

        public void setStrFileValue(String strFileValue) {
            this.strFileValue = strFileValue;
        }
        public String getStrFileValue() {
            return strFileValue;
        }

        public void setStrFileName(String strFileName) {
            this.strFileName = strFileName;
        }
        public String getStrFileName() {
            return strFileName;
        }

        public void setSaveFile(String saveFile) {
            this.saveFile = saveFile;
        }
        public String getSaveFile() {
            return saveFile;
        }

        public void setUploadType(String uploadType) {
            this.uploadType = uploadType;
        }
        public String getUploadType() {
            return uploadType;
        }

    }

    /**
     * These session and organization accessors sit after the nested class but belong to the outer
     * request.
     */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCurrentOrgId() {
        return currentOrgId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }


}
