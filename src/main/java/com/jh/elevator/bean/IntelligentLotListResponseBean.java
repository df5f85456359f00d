package com.jh.elevator.bean;

import java.util.List;

public class IntelligentLotListResponseBean {

    /**
     * Code : string
     * Message : string
     * Content : [{"Id":"string","ConfigId":"string","DeviceName":"string","DeviceTypeId":"string","DeviceTypeName":"string","ScenceType":0,"DeviceState":0}]
     * Data : {}
     * Detail : {}
     * IsSuccess : true
     */

    public String Code;
    public String Message;
    public Object Data;
    public Object Detail;
    public boolean IsSuccess;
    /**
     * One entry per device; the list is null rather than empty if the JSON has no Content.
     */
    public List<ContentDTO> Content;

    public static class ContentDTO {
        /**
         * Id : string
         * ConfigId : string
         * DeviceName : string
         * DeviceTypeId : string
         * DeviceTypeName : string
         * ScenceType : 0
         * DeviceState : 0
         */

        public String Id;
        public String ConfigId;
        public String DeviceName;
        public String DeviceTypeId;
        public String DeviceTypeName;
        /**
         * ScenceType and DeviceState are ints here, while the single-device info bean reads
         * ScenceType as a String.
         */
        public int ScenceType;
        public int DeviceState;
    }
}
