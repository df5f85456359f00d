package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Paged car-list query. sn goes out under key "SN", and unset page fields stay 0.
 */
public class BleAddCarListRequestBean {

    /**
     * SN : SN
     * Code : 状态
     * Name : 名称
     * StoreId : StoreId
     * OrgId : OrgId
     * PageIndex : 0
     * PageSize : 0
     */

    @SerializedName("SN")
    public String sn;
    public String Code;
    public String Name;
    public String StoreId;
    public String OrgId;
    public int PageIndex;
    public int PageSize;


}
