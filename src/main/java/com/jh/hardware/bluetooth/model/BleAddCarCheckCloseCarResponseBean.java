package com.jh.hardware.bluetooth.model;

/**
 * Data is a primitive boolean, so a missing value reads as false.
 */
public class BleAddCarCheckCloseCarResponseBean {


    /**
     * Data : true
     * IsSuccess : true
     * Message : 消息
     * Code : 代码
     * Detail : 描述
     */

    public boolean Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public String Detail;

    public static class DataBean {
    }
}
