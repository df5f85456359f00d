package com.jh.elevator.bean;

/**
 * Like the bind request, but it carries the record Id and sends neither SN nor StoreId.
 */
public class ElevatorEditRequestBean {
    /**
     * AppId : string
     * OrgId : string
     * UserId : string
     * Id : string
     * ConfigId : string
     * DeviceName : string
     * DeviceTypeId : string
     * DeviceTypeName : string
     * ScenceType : 0
     */

    public String AppId;
    public String OrgId;
    public String UserId;
    public String Id;
    public String ConfigId;
    public String DeviceName;
    public String DeviceTypeId;
    public String DeviceTypeName;
    public int ScenceType;
}
