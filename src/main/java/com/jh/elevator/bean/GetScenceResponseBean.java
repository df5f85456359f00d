/*
 * Gson target for the getScenceBySN reply: the usual Code, Message and IsSuccess envelope, with
 * Content holding the scanned serial number and the device types it may be bound as. The presenter
 * hands the whole object to onGetScenceSuccess unchanged.
 */
package com.jh.elevator.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetScenceResponseBean implements Serializable {
    /**
     * Code : string
     * Message : string
     * Content : {"SN":"string","DeviceTypes":[{"ConfigId":"string","ScenceType":1,"DeviceTypeId":"string","DeviceTypeName":"string"}]}
     * Data : {}
     * Detail : {}
     * IsSuccess : true
     */

    public String Code;
    public String Message;
    public ContentDTO Content;
    public Object Data;
    public Object Detail;
    public boolean IsSuccess;

    public static class ContentDTO implements Serializable {
        /**
         * SN : string
         * DeviceTypes : [{"ConfigId":"string","ScenceType":1,"DeviceTypeId":"string","DeviceTypeName":"string"}]
         */

        @SerializedName("SN")
        public String sn;
        /**
         * One entry per offered device type, each carrying ConfigId, ScenceType and type id and
         * name, the same fields the bind request sends.
         */
        public List<DeviceTypesDTO> DeviceTypes;

        public static class DeviceTypesDTO implements Serializable {
            /**
             * ConfigId : string
             * ScenceType : 1
             * DeviceTypeId : string
             * DeviceTypeName : string
             */

            public String ConfigId;
            public int ScenceType;
            public String DeviceTypeId;
            public String DeviceTypeName;
        }
    }
}
