package com.jh.webviewinterface.dto;

import java.io.Serializable;

/**
 * What the web view component opens: the address, the title, and how to show it.
 */
public class JHWebViewData implements Serializable {
    public String url;
    private String title;
    private boolean hideTitle;
    /**
     * Opens the address as given, without the app's own parameters appended.
     */
    private boolean nonAppendJhParams;

    public JHWebViewData() {
    }

    public JHWebViewData(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public boolean isNonAppendJhParams() {
        return nonAppendJhParams;
    }

    public void setNonAppendJhParams(boolean nonAppendJhParams) {
        this.nonAppendJhParams = nonAppendJhParams;
    }
}
