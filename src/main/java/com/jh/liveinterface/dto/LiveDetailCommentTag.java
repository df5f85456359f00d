package com.jh.liveinterface.dto;

public class LiveDetailCommentTag {
    private String TagValue;

    public String getTagValue() {
        return TagValue;
    }
    private String TagType;

    public String getTagType() {
        return TagType;
    }
}
