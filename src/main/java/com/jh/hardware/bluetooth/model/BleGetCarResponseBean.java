package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Content carries the car details, and Data is an empty object.
 */
public class BleGetCarResponseBean{


    /**
     * Content : {"CameraCode":"摄像头代码","GPSCode":"gps代码","Id":"车辆编号","SN":"序列号","TypeId":"充电设备编号","Condition":"状态","Images":["http://www.company.example/test/upload/image1.jpg","http://www.company.example/test/upload/image2.jpg"],"UseImages":[],"ElectronicFences":["电子围栏编号"],"AllowStartTime":"允许开始时间","AllowEndTime":"允许结束时间","PerpetualAccess":true,"OutageTime":"停车时长","OutageReason":"停车原因","QrCode":"","TypeName":"","Name":"","StoreId":"","OrgId":"","Code":"设备标识"}
     * Data : {}
     * IsSuccess : true
     * Message : 创建成功！
     * Code : 代码
     * Detail : 描述
     */

    public ContentBean Content;
    public DataBean Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public String Detail;

    public static class DataBean {
    }

    /**
     * Field names match the JSON keys. Missing strings stay null, Condition becomes 0 and
     * PerpetualAccess becomes false.
     */
    public static class ContentBean {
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
         * QrCode :
         * TypeName :
         * Name :
         * StoreId :
         * OrgId :
         * Code : 设备标识
         */

        public String CameraCode;
        public String GPSCode;
        public String Id;
        /**
         * The JSON key "SN" lands in lowercase sn.
         */
        @SerializedName("SN")
        public String sn;
        public String TypeId;
        /**
         * Condition is an int here, while the list response keeps it as a String.
         */
        public int Condition;
        public String AllowStartTime;
        public String AllowEndTime;
        public boolean PerpetualAccess;
        public String OutageTime;
        public String OutageReason;
        public String QrCode;
        public String TypeName;
        public String Name;
        public String StoreId;
        public String OrgId;
        public String Code;
        public List<String> Images;
        public List<String> ElectronicFences;
        /**
         * A list beside ElectronicFences that is absent from the sample, so it may stay null.
         */
        public List<String> ElectronicFencesName;
    }
}
