/*
 * Holds one form notice parsed from its stored content json: title, content, a url to open, a type
 * and a business id. Only time is set afterwards, from the row's separate time column.
 */
package com.jh.jhwebview.message.model;

/**
 * A pushed form notice (the message's content json) and the time it arrived.
 */
public class FormMessageDTO {
    private String title;
    private String content;
    private String url;
    private int type;
    private String businessId;
    /**
     * Arrival time in milliseconds, which the notice list formats with DateFormat.
     */
    private long time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getBusinessId() {
        return businessId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
