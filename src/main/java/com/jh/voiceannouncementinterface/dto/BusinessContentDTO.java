package com.jh.voiceannouncementinterface.dto;

/**
 * The text a page asks to have read aloud.
 */
public class BusinessContentDTO {
    private String contentData;

    public String getContentData() {
        return contentData;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }
}
