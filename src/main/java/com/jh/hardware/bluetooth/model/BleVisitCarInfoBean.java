/*
 * Decodes one car's details under Content within the usual envelope of message, success flag,
 * code, data and detail. Fields are public and, apart from sn, carry no annotation, so Gson
 * matches each JSON key to the field name exactly; State is a String here, unlike the int in the
 * map responses.
 */
package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BleVisitCarInfoBean {

    public ContentBean Content;
    public String Message;
    /**
     * Primitive boolean, so a reply without IsSuccess reads as false.
     */
    public boolean IsSuccess;
    public String Code;
    public Object Data;
    public Object Detail;

    public static class ContentBean {

        public String Id;
        public String StoreId;
        public String Code;
        public String Name;
        /**
         * The only renamed field: the JSON key SN fills the lower-case field sn.
         */
        @SerializedName("SN")
        public String sn;
        public String TypeId;
        public String TypeName;
        public String Condition;
        public String OutageTime;
        public Object OutageReason;
        public String State;
        public String StateTime;
        public String SNPassword;
        public String SNPasswordOpen;
        public String SNPasswordClose;
        public String Operator;
        public Object Tel;
        public String OperatorName;
        public String QrCode;
        public List<?> Images;

        /**
         * Lists most fields, SNPassword first; SNPasswordOpen and SNPasswordClose are not in the
         * text, and Images prints through the list's own toString.
         */
        @Override
        public String toString() {
            return "ContentBean{" +
                    "SNPassword='" + SNPassword + '\'' +
                    ", Operator='" + Operator + '\'' +
                    ", Tel=" + Tel +
                    ", OperatorName=" + OperatorName +
                    ", Id='" + Id + '\'' +
                    ", StoreId='" + StoreId + '\'' +
                    ", Code='" + Code + '\'' +
                    ", Name='" + Name + '\'' +
                    ", sn='" + sn + '\'' +
                    ", TypeId='" + TypeId + '\'' +
                    ", TypeName='" + TypeName + '\'' +
                    ", Condition='" + Condition + '\'' +
                    ", OutageTime='" + OutageTime + '\'' +
                    ", OutageReason=" + OutageReason +
                    ", State=" + State +
                    ", StateTime='" + StateTime + '\'' +
                    ", QrCode='" + QrCode + '\'' +
                    ", Images=" + Images +
                    '}';
        }
    }
}
