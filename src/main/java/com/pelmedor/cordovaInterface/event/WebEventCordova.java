package com.pelmedor.cordovaInterface.event;

/**
 * Hands javascript to the hybrid web page that shows.
 */
public class WebEventCordova {
    private String jsToWeb;

    public String getJsToWeb() {
        return jsToWeb;
    }

    public void setJsToWeb(String jsToWeb) {
        this.jsToWeb = jsToWeb;
    }
}
