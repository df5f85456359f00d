package com.jh.hardware.bluetooth.model;

import java.io.Serializable;

/**
 * Serializable request that looks up a car by QR code for a given user and store.
 */
public class BleCarDetailRequestBean implements Serializable{

    /**
     * QRCode : 二维码
     * UserId : 用户id
     * StoreId : 门店id
     */

    public String QRCode;
    public String UserId;
    public String StoreId;
}
