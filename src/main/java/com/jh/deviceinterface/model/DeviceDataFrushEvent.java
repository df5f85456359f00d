package com.jh.deviceinterface.model;

/**
 * Posted when devices changed; carries the script that makes an open device web page reload.
 */
public class DeviceDataFrushEvent {
    private String js;

    public DeviceDataFrushEvent(String js) {
        this.js = js;
    }

    public String getJs() {
        return js;
    }
}
