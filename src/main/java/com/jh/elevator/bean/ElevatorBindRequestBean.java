package com.jh.elevator.bean;

import com.google.gson.annotations.SerializedName;

public class ElevatorBindRequestBean {
    /**
     * AppId : string
     * OrgId : string
     * UserId : string
     * ConfigId : string
     * DeviceName : string
     * DeviceTypeId : string
     * DeviceTypeName : string
     * SN : string
     * ScenceType : 0
     * StoreId : string
     */
    public String AppId;
    public String OrgId;
    public String UserId;
    public String ConfigId;
    public String DeviceName;
    public String DeviceTypeId;
    public String DeviceTypeName;
    /**
     * Gson writes this field under the JSON key "SN", not the Java name "sn".
     */
    @SerializedName("SN")
    public String sn;
    /**
     * A primitive int, so it is sent as 0 when not set.
     */
    public int ScenceType;
    public String StoreId;
}
