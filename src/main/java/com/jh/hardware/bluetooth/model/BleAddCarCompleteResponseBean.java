package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Serializable response. Data holds a text message, and Detail may hold any JSON value.
 */
public class BleAddCarCompleteResponseBean implements Serializable{

    /**
     * Data : 创建成功！
     * IsSuccess : true
     * Message : 消息
     * Code : 代码
     * Detail : 描述
     */

    public String Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public Object Detail;
}
