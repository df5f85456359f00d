package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Serializable response whose Data and Detail are untyped Objects.
 */
public class BleDeleteCarResponseBean  implements Serializable {

    /**
     * Data : 通用数据
     * IsSuccess : true
     * Message : 消息
     * Code : 代码
     * Detail : 描述
     */

    public Object Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public Object Detail;
}
