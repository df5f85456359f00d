/*
 * Request body for the Fluorite play-address lookup; it has only setters and is posted whole by
 * FluoriteLiveUtils.getLiveToken.
 */
package com.jh.liveinterface.verification;

public class ReqFluoriteLive {
    private String AppKey;

    public void setAppKey(String v) {
        this.AppKey = v;
    }
    private String AppSecret;

    public void setAppSecret(String v) {
        this.AppSecret = v;
    }
    private String EquipmentId;

    public void setEquipmentId(String v) {
        this.EquipmentId = v;
    }
    private String Uid;

    public void setUid(String v) {
        this.Uid = v;
    }
    private String Source;

    public void setSource(String v) {
        this.Source = v;
    }
}
