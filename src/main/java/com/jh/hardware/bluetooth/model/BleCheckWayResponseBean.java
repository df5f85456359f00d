package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Data is a String, so a true flag arrives as text.
 */
public class BleCheckWayResponseBean  implements Serializable{

    /**
     * Data : true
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
