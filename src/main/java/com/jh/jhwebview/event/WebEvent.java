package com.jh.jhwebview.event;

/**
 * Asks the showing web page to run a javascript: address.
 */
public class WebEvent {
    private String jsToWeb;

    public String getJsToWeb() {
        return jsToWeb;
    }

    public void setJsToWeb(String jsToWeb) {
        this.jsToWeb = jsToWeb;
    }
}
