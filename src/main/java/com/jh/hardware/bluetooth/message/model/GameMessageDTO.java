/*
 * Holds four string fields with a plain getter and setter each; values start null and are stored
 * as given, with dateTime kept as text rather than parsed.
 */
package com.jh.hardware.bluetooth.message.model;

/**
 * A car-warning message as pushed (JSON keys title, content, dateTime, detail) and stored.
 */
public class GameMessageDTO {
    private String title;
    private String content;
    private String dateTime;
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
