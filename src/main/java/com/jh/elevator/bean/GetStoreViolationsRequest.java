package com.jh.elevator.bean;

public class GetStoreViolationsRequest {

    /**
     * StoreId : 门店id
     * StartTime : 开始时间
     * EndTime : 结束时间
     * ScenceType : 设备类型
     */

    public String StoreId;
    public String StartTime;
    public String EndTime;
    public int ScenceType;
    /**
     * Not among the documented fields above; it is sent as 0 unless set.
     */
    public int  DataType;
}
