package com.jh.intelligentcommunicate.entity;

/**
 * A file attached to a new notice: its name, local copy, address once uploaded, cover and type
 * ("1" file, "2" image, "3" video).
 */
public class SelectFileDTO {
    private String fileName;
    private String localUrl;
    private String webUrl;
    private String fileCover;
    private String fileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getFileCover() {
        return fileCover;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
