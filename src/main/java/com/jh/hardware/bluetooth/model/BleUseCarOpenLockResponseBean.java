/*
 * Same envelope as the close-lock reply; the empty DataBean keeps no Data content.
 */
package com.jh.hardware.bluetooth.model;

public class BleUseCarOpenLockResponseBean {

    public DataBean Data;
    public String Message;
    public boolean IsSuccess;
    public String Code;
    public String Detail;

    public static class DataBean {
    }
}
