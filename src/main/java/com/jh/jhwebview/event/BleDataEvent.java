/*
 * An event object that carries one string, jsToWeb, set through the constructor or the setter and
 * read through its getter.
 */
package com.jh.jhwebview.event;

public class BleDataEvent {

    private String jsToWeb;


    public BleDataEvent() {
    }

    public BleDataEvent(String jsToWeb) {
        this.jsToWeb = jsToWeb;
    }

    public String getJsToWeb() {
        return jsToWeb;
    }

    public void setJsToWeb(String jsToWeb) {
        this.jsToWeb = jsToWeb;
    }
}
