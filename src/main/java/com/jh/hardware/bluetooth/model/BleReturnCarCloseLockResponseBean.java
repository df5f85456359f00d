/*
 * Reply envelope whose Data is an empty DataBean, so any content under Data is dropped.
 */
package com.jh.hardware.bluetooth.model;

public class BleReturnCarCloseLockResponseBean {

    public DataBean Data;
    public String Message;
    public boolean IsSuccess;
    public String Code;
    public String Detail;

    public static class DataBean {
    }
}
