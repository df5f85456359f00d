package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Paged usage-record query. sn maps to "SN", and Start and End are date strings like 2021-01-01.
 * Unset ints are 0.
 */
public class BleCarUsageRecordRequestBean {

    /**
     * SN : 序列号
     * StoreId : 应用编号notnull
     * OrgId : 组织编号
     * Name : 名称
     * Code : 状态
     * UserId : 用户编号
     * Start : 2021-01-01
     * End : 2022-01-01
     * PageIndex : 1
     * PageSize : 20
     * IsNOBefore : true
     */

    @SerializedName("SN")
    public String sn;
    public String StoreId;
    public String OrgId;
    public String Name;
    public String Code;
    public String UserId;
    public String Start;
    public String End;
    public int PageIndex;
    public int PageSize;
    public boolean IsNOBefore;
}
