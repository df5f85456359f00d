package com.jh.live.models;

public class LocationConfigBean {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private String Content;

    public String getContent() {
        return Content;
    }
}
