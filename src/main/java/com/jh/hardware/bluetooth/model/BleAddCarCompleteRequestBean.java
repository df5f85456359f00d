package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BleAddCarCompleteRequestBean {

    /**
     * CameraCode : 摄像头代码
     * GPSCode : gps代码
     * Id : 车辆编号
     * SN : 序列号
     * TypeId : 充电设备编号
     * Condition : 状态
     * Images : ["http://www.company.example/test/upload/image1.jpg","http://www.company.example/test/upload/image2.jpg"]
     * UseImages : []
     * ElectronicFences : ["电子围栏编号"]
     * AllowStartTime : 允许开始时间
     * AllowEndTime : 允许结束时间
     * PerpetualAccess : true
     * OutageTime : 停车时长
     * OutageReason : 停车原因
     */

    public String CameraCode;
    public String GPSCode;
    public String Id;
    @SerializedName("SN")
    public String sn;
    public String TypeId;
    /**
     * Condition is a primitive int, so an unset value is 0.
     */
    public int Condition;
    public String AllowStartTime;
    public String AllowEndTime;
    /**
     * An unset PerpetualAccess is false.
     */
    public boolean PerpetualAccess;
    public String OutageTime;
    public String OutageReason;
    public List<String> Images;
    public List<String> ElectronicFences;

    public String StoreId;
    public String UserId;
    public String AppId;

    public String OrgId;

    public String Name;

    public String Code;
}
