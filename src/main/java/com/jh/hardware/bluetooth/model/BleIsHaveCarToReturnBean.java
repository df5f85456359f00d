package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Data is an int, as in the sample value 2. Content and Detail are untyped Objects.
 */
public class BleIsHaveCarToReturnBean implements Serializable{

    /**
     * Data : 2
     * IsSuccess : true
     * Message : 消息
     * Code : 代码
     * Detail : 描述
     * Content : {}
     */

    public int Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public Object Detail;
    public Object Content;
}
