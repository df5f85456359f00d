/*
 * Holds an upload request for images or videos: caller identity, a text, an address, coordinates
 * and a list of FilesBean entries. Each entry describes one file by type, value, name, small-file
 * path, save flag, upload type and id. The Javadoc sample above the fields shows the expected
 * shape but lacks the coordinates, uploadType and strfileId. Everything is set through setters and
 * nothing is validated.
 */
package com.jh.wmenucompoent.req;

import java.util.List;

/**
 * 图片上传
 *
 */
public class UploadCandarImgOrVideo {
    /**
     * StoreOrgId : 123
     * appId : 123
     * currentOrgId : 111
     * sessionId : 1111111
     * userId : 1111111
     * text : 111111
     * address : 北京
     * files : [{"strFileType":"jpg","strFileValue":"dsadsadsa","strFileName":"11111111","smallFilePath":"qqqqqqque","saveFile":"0"}]
     */

    private String StoreOrgId;
    private String appId;
    private String currentOrgId;
    private String sessionId;
    private String userId;
    private String text;
    private String address;
    /**
     * Coordinates are kept as Strings and are not part of toString.
     */
    private String longitude;
    private String latitude;
    private List<FilesBean> files;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStoreOrgId() {
        return StoreOrgId;
    }

    /**
     * Here the parameter has the same name as the field, so this. is needed; without it the
     * assignment would only change the parameter.
     */
    public void setStoreOrgId(String StoreOrgId) {
        this.StoreOrgId = StoreOrgId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCurrentOrgId() {
        return currentOrgId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * The list is stored by reference, not copied, so later edits by the caller change this
     * request.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Static nested, so entries are built as new UploadCandarImgOrVideo.FilesBean(); unlike
     * ReqPaiPai.Files it also carries smallFilePath.
     */
    public static class FilesBean {
        /**
         * strFileType : jpg
         * strFileValue : dsadsadsa
         * strFileName : 11111111
         * smallFilePath : qqqqqqque
         * saveFile : 0
         */

        private String strFileType;
        private String strFileValue;
        private String strFileName;
        private String smallFilePath;
        /**
         * saveFile is text; the sample shows "0", sent as a string rather than a number.
         */
        private String saveFile;
        private String uploadType;
        private String strfileId;

        public String getStrFileType() {
            return strFileType;
        }

        public void setStrFileType(String strFileType) {
            this.strFileType = strFileType;
        }

        public String getUploadType() {
            return uploadType;
        }

        public void setUploadType(String uploadType) {
            this.uploadType = uploadType;
        }

        public String getStrFileName() {
            return strFileName;
        }

        public void setStrFileName(String strFileName) {
            this.strFileName = strFileName;
        }

        public String getSmallFilePath() {
            return smallFilePath;
        }

        public void setSmallFilePath(String smallFilePath) {
            this.smallFilePath = smallFilePath;
        }

        public String getStrFileValue() {
            return strFileValue;
        }

        public void setStrFileValue(String strFileValue) {
            this.strFileValue = strFileValue;
        }

        /**
         * strfileId uses a lower-case f in its accessors, the same spelling ReqPaiPai.Files uses.
         */
        public String getStrfileId() {
            return strfileId;
        }

        public void setStrfileId(String strfileId) {
            this.strfileId = strfileId;
        }

        public String getSaveFile() {
            return saveFile;
        }

        public void setSaveFile(String saveFile) {
            this.saveFile = saveFile;
        }
    }

    @Override
    public String toString() {
        // FilesBean does not override toString, so each file prints as its class name followed by
        // @ and a hex hash code; longitude and latitude are omitted.
        return "UploadCandarImgOrVideo{" +
                "StoreOrgId='" + StoreOrgId + '\'' +
                ", appId='" + appId + '\'' +
                ", currentOrgId='" + currentOrgId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", userId='" + userId + '\'' +
                ", text='" + text + '\'' +
                ", address='" + address + '\'' +
                ", files=" + files +
                '}';
    }
}
