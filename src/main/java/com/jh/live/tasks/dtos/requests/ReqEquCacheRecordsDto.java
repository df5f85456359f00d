/*
 * Names a device by Mac and No and gives StartTime and EndTime as strings, plus StoreId and
 * PlayType. Nothing here checks the format or order of the times; every field has only a setter.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqEquCacheRecordsDto {
    private String Mac;

    public void setMac(String v) {
        this.Mac = v;
    }
    private String No;

    public void setNo(String v) {
        this.No = v;
    }
    private String StartTime;

    public void setStartTime(String v) {
        this.StartTime = v;
    }
    private String EndTime;

    public void setEndTime(String v) {
        this.EndTime = v;
    }
    private String StoreId;

    public void setStoreId(String v) {
        this.StoreId = v;
    }
    private int PlayType;

    public void setPlayType(int v) {
        this.PlayType = v;
    }
}
