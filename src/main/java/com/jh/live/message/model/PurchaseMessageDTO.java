package com.jh.live.message.model;

public class PurchaseMessageDTO {
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String v) {
        this.Title = v;
    }
    private String Time;

    public String getTime() {
        return Time;
    }

    public void setTime(String v) {
        this.Time = v;
    }
    private String PurId;

    public String getPurId() {
        return PurId;
    }

    public void setPurId(String v) {
        this.PurId = v;
    }
    private String StoreId;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String v) {
        this.StoreId = v;
    }
    private String ShopId;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String v) {
        this.ShopId = v;
    }
    private String OrgId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String v) {
        this.OrgId = v;
    }
    private String AuditInfo;

    public String getAuditInfo() {
        return AuditInfo;
    }

    public void setAuditInfo(String v) {
        this.AuditInfo = v;
    }
    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String v) {
        this.Url = v;
    }
}
