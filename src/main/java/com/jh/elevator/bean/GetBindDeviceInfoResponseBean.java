package com.jh.elevator.bean;

import com.google.gson.annotations.SerializedName;

public class GetBindDeviceInfoResponseBean {
    /**
     * Code : string
     * Message : string
     * Content : {"Id":"string","ConfigId":"string","DeviceName":"string","DeviceTypeId":"string","DeviceTypeName":"string","ScenceType":"string","SN":"string","DeviceState":1}
     * Data : {}
     * Detail : {}
     * IsSuccess : true
     */

    public String Code;
    public String Message;
    /**
     * Content carries the device. Data and Detail are Object, so any JSON shape parses into them.
     */
    public ContentDTO Content;
    public Object Data;
    public Object Detail;
    public boolean IsSuccess;

    public static class ContentDTO {
        /**
         * Id : string
         * ConfigId : string
         * DeviceName : string
         * DeviceTypeId : string
         * DeviceTypeName : string
         * ScenceType : string
         * SN : string
         * DeviceState : 1
         */

        public String Id;
        public String ConfigId;
        public String DeviceName;
        public String DeviceTypeId;
        public String DeviceTypeName;
        /**
         * A String here, while the list and scene beans read ScenceType as an int.
         */
        public String ScenceType;
        /**
         * Read from the JSON key "SN".
         */
        @SerializedName("SN")
        public String sn;
        public int DeviceState;
    }
}
