package com.jh.hardware.bluetooth.model;

/**
 * The car key is CarID, with a capital D.
 */
public class BleBlueToothDisconnectRequestBean {

    /**
     * CarID : 车辆id
     * UserId : UserId
     * StoreId : StoreId
     * AppId : 两个值都是jhgx
     */

    public String CarID;
    public String UserId;
    public String StoreId;
    public String AppId;
}
