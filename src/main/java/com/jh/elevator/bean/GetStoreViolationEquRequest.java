package com.jh.elevator.bean;

public class GetStoreViolationEquRequest {

    /**
     * StoreId : 门店id
     * ScenceType : 设备类型
     */

    public String StoreId;
    /**
     * A primitive int, so it is sent as 0 when not set.
     */
    public int ScenceType;

}
