package com.jh.hardware.bluetooth.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class is Serializable too, as Java serialization of this object requires.
 */
public class BleAddCarListResponseBean implements Serializable{

    /**
     * Content : [{"Id":"车辆编号","State":"状态","Name":"名称","TypeId":"类型编号","TypeName":"类型名称","QrCode":"二维码","Code":"状态","Condition":"状态","ElectronicFences":["电子围栏编号"],"OutageReason":"停车原因","OutageTime":"停车时长","PerpetualAccess":true,"StateTime":"状态2021-45-74 8:5:8"}]
     * Data : {}
     * IsSuccess : true
     * Message : 消息
     * Code : 代码
     * Detail : 描述
     */

    public DataBean Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public String Detail;
    /**
     * One ContentBean per car. Data is an empty object.
     */
    public List<ContentBean> Content;

    public static class DataBean implements Serializable{
    }

    public static class ContentBean implements Serializable{
        /**
         * Id : 车辆编号
         * State : 状态
         * Name : 名称
         * TypeId : 类型编号
         * TypeName : 类型名称
         * QrCode : 二维码
         * Code : 状态
         * Condition : 状态
         * ElectronicFences : ["电子围栏编号"]
         * OutageReason : 停车原因
         * OutageTime : 停车时长
         * PerpetualAccess : true
         * StateTime : 状态2021-45-74 8:5:8
         */

        public String Id;
        public String Name;
        public String TypeId;
        public String TypeName;
        public String QrCode;
        public String Code;
        public String Condition;
        public String OutageReason;
        public String OutageTime;
        /**
         * State is the only numeric field per car; Condition and Code stay strings.
         */
        public int    State;
        public boolean PerpetualAccess;
        public String StateTime;
        public List<String> ElectronicFences;
        /**
         * ElectronicFencesName and Images are extra lists beside ElectronicFences. Either is null
         * when its key is absent.
         */
        public List<String> ElectronicFencesName;
        public List<String> Images;
    }
}
