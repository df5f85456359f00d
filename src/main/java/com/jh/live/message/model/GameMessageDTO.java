package com.jh.live.message.model;

public class GameMessageDTO implements TitledMessage {
    private String DateTime;

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String v) {
        this.DateTime = v;
    }
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String v) {
        this.Content = v;
    }
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String v) {
        this.Title = v;
    }
}
