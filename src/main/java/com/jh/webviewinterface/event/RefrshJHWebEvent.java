package com.jh.webviewinterface.event;

/**
 * Asks the web view that shows to load url (or run a javascript: address).
 */
public class RefrshJHWebEvent {
    private String url;
    private boolean reFreshHomePage;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isReFreshHomePage() {
        return reFreshHomePage;
    }

    public void setReFreshHomePage(boolean reFreshHomePage) {
        this.reFreshHomePage = reFreshHomePage;
    }
}
