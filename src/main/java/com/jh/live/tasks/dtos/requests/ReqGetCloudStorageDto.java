/*
 * Names one device by Mac and No within a store; all three fields are set-only.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqGetCloudStorageDto {
    private String Mac;

    public void setMac(String v) {
        this.Mac = v;
    }
    private String No;

    public void setNo(String v) {
        this.No = v;
    }
    private String StoreId;

    public void setStoreId(String v) {
        this.StoreId = v;
    }
}
