package com.jh.wmenucompoent.model;

/**
 * A photo to upload: its file on the phone and the address it goes to.
 */
public class UpLoadImageDTO {
    private String localUrl;
    private String uploadUrl;

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
