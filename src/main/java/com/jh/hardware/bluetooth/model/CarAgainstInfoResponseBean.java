/*
 * Decodes a car's plate state and number with a list of records, each a title and a list of
 * pictures that have a picture string, time and title. The envelope maps capitalised JSON keys to
 * lower-case fields through annotations, while the nested fields have none and match JSON keys by
 * their own lower-case names.
 */
package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarAgainstInfoResponseBean {

    @SerializedName("Content")
    public ContentBean content;
    @SerializedName("Message")
    public String message;
    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("Code")
    public String code;
    @SerializedName("Data")
    public Object data;
    @SerializedName("Detail")
    public Object detail;

    public static class ContentBean {

        public String plateState;
        public String plateNumber;
        public List<RecordListBean> recordList;

        public static class RecordListBean {

            public String title;
            public List<PicListBean> picList;

            public static class PicListBean {

                public String picture;
                public String time;
                public String title;
            }
        }
    }
}
