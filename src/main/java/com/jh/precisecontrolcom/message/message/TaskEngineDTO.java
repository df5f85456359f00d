package com.jh.precisecontrolcom.message.message;

/** A task engine notice: what it says, when it came and the page a tap on it opens. */
public class TaskEngineDTO {
    private String title;
    private String content;
    private String subDate;
    private String url;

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

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
