/*
 * Holds a Gson-mapped reply listing paper records: a standard envelope of code, message, success
 * flag and a top-level count, plus a Data object whose paperList gives one store-level entry per
 * record, each with its PaperTag.
 */
package com.jh.employeefiles.tasks.res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CerCardListRes {

    @SerializedName("Code")
    public String code;
    @SerializedName("Content")
    public Object content;
    @SerializedName("Data")
    public DataBean data;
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

        public int totalCount;
        public List<PaperListBean> paperList;

        public static class PaperListBean {

            @SerializedName("OrgId")
            public String orgId;
            @SerializedName("StoreId")
            public String storeId;
            @SerializedName("StoreName")
            public String storeName;
            @SerializedName("OperTypeTwoId")
            public String operTypeTwoId;
            @SerializedName("OperTypeTwoName")
            public String operTypeTwoName;
            @SerializedName("Address")
            public String address;
            @SerializedName("BusinessStatus")
            public String businessStatus;
            /**
             * 标签 0==门店   1==员工
             */
            @SerializedName("PaperTag")
            public int PaperTag;
        }
    }
}
