/*
 * Request body built by getScenceBySN: a store id and a serial number, serialized under key SN.
 */
package com.jh.elevator.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetScenceRequestBean implements Serializable {
    /**
     * StoreId : string
     * SN : string
     */

    public String StoreId;
    @SerializedName("SN")
    public String sn;
}
