package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data is an int, as in the sample value 20. Content holds one ContentBean per usage record.
 */
public class BleCarUsageResponseBean  implements Serializable{

    /**
     * Data : 20
     * IsSuccess : true
     * Message : 消息
     * Code : 代码
     * Detail : 描述
     * Content : [{"Id":"编号","CarId":"车编号","Name":"名称","Condition":"状态","OpenImages":["http://www.company.example/test/upload/image1.jpg","http://www.company.example/test/upload/image1.jpg"],"CloseImages":["http://www.company.example/test/upload/image2.jpg","http://www.company.example/test/upload/image2.jpg"],"OpenTime":"2020-07-28 ","CloseTime":"2020-07-28 ","Duration":"240分钟","Operator":"名称","OperatorId":"用户编号","OperatorCode":"手机号","SN":"序列号","StoreId":"应用编号","Code":"状态","OrgId":"组织编号","State":"状态","TypeId":"类型编号","TypeName":"类型名称","Remark":""}]
     */

    public int Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public Object Detail;
    public List<ContentBean> Content;

    /**
     * Every scalar here is a String, so times like "2020-07-28" and durations with a unit suffix
     * arrive unparsed.
     */
    public static class ContentBean implements Serializable{
        /**
         * Id : 编号
         * CarId : 车编号
         * Name : 名称
         * Condition : 状态
         * OpenImages : ["http://www.company.example/test/upload/image1.jpg","http://www.company.example/test/upload/image1.jpg"]
         * CloseImages : ["http://www.company.example/test/upload/image2.jpg","http://www.company.example/test/upload/image2.jpg"]
         * OpenTime : 2020-07-28
         * CloseTime : 2020-07-28
         * Duration : 240分钟
         * Operator : 名称
         * OperatorId : 用户编号
         * OperatorCode : 手机号
         * SN : 序列号
         * StoreId : 应用编号
         * Code : 状态
         * OrgId : 组织编号
         * State : 状态
         * TypeId : 类型编号
         * TypeName : 类型名称
         * Remark :
         */

        public String Id;
        public String CarId;
        public String Name;
        public String Condition;
        public String OpenTime;
        public String CloseTime;
        public String Duration;
        public String Operator;
        public String OperatorId;
        public String OperatorCode;
        /**
         * The JSON key "SN" lands in lowercase sn.
         */
        @SerializedName("SN")
        public String sn;
        public String StoreId;
        public String Code;
        public String OrgId;
        public String State;
        public String TypeId;
        public String TypeName;
        /**
         * Remark is an Object, so whatever JSON type arrives is kept without a fixed type.
         */
        public Object Remark;
        /**
         * Lists of image URLs. Each is null when its key is absent.
         */
        public List<String> OpenImages;
        public List<String> CloseImages;
    }
}
