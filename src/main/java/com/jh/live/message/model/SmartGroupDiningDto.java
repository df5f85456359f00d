package com.jh.live.message.model;

public class SmartGroupDiningDto {
    private String Content;

    public String getContent() {
        return Content;
    }
    private String Title;

    public String getTitle() {
        return Title;
    }
    private String DateTime;

    public String getDateTime() {
        return DateTime;
    }
}
