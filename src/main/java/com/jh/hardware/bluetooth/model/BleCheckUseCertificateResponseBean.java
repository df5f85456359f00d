package com.jh.hardware.bluetooth.model;

/**
 * Data is an int. Detail and Content are left as untyped Objects.
 */
public class BleCheckUseCertificateResponseBean {


    /**
     * Code : 代码
     * Data : 2
     * Detail : true：说明已做这三步，false:说明以前未参考过如何做通行证
     * IsSuccess : true
     * Message : 消息
     * Content : [{"Id":"编号"}]
     */

    public String Code;
    public int Data;
    public Object Detail;
    public boolean IsSuccess;
    public String Message;
    public Object Content;
}
