/*
 * Holds a Gson-mapped reply whose Data.totalList is a list of keyed entries, each with a numeric
 * value, a sort position, display text, a colour and a click field, inside the usual code, message
 * and success envelope.
 */
package com.jh.employeefiles.tasks.res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResGetGCertCardListNum {

    @SerializedName("Code")
    public String code;
    @SerializedName("Content")
    public Object content;
    @SerializedName("Data")
    public DataBean data;
    /**
     * This is a primitive, so an absent IsSuccess key leaves it false.
     */
    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("Message")
    public String message;
    @SerializedName("StatusCode")
    public Object statusCode;
    @SerializedName("ResultCode")
    public Object resultCode;
    @SerializedName("TotalCount")
    public int totalCount;

    public static class DataBean {
        public List<TotalListBean> totalList;

        public static class TotalListBean {

            public String key;
            public int value;
            public int sort;
            public String text;
            public String color;
            public int click;
        }
    }
}
