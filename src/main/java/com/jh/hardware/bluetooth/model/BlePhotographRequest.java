/*
 * Public-field request pairing an image string with a car and the caller's ids.
 */
package com.jh.hardware.bluetooth.model;

public class BlePhotographRequest {

    public String UserId;
    public String AppId;
    public String StoreId;
    public String PhoneNumber;
    public String OrgId;
    public int Type;
    public String Image;
    public String CarId;
}
