package com.jh.monitorvideointerface.business.bean;

import java.io.Serializable;

/**
 * The photos taken for one business item of a several-item recording, handed back in
 * FiveVideoReturnParam. The parts that fill and read it add its fields.
 */
public class BussnessMostCallDto implements Serializable {
    private String business;
    private String fileUrl;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
