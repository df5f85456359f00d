package com.jh.comuploadinterface.dto;

/**
 * A file to upload, and once uploaded, its address on the file server.
 */
public class UploadFileInfo {
    private String fileName;
    private String fileLocalPath;
    private String fileRealPath;
    private String fileNetUrl;
    private UploadFileType uploadFileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    /**
     * The file's own path where fileLocalPath names a copy made for the upload.
     */
    public String getFileRealPath() {
        return fileRealPath;
    }

    public void setFileRealPath(String fileRealPath) {
        this.fileRealPath = fileRealPath;
    }

    public String getFileNetUrl() {
        return fileNetUrl;
    }

    public void setFileNetUrl(String fileNetUrl) {
        this.fileNetUrl = fileNetUrl;
    }

    public UploadFileType getUploadFileType() {
        return uploadFileType;
    }

    public void setUploadFileType(UploadFileType uploadFileType) {
        this.uploadFileType = uploadFileType;
    }
}
