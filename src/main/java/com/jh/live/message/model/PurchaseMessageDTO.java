/*
 * Carries one purchase check notice as eight string fields with plain getters and setters and no
 * checks. PurchaseMsgListAdapter shows only its title, time and audit note, then hands the whole
 * object to its click listener, so the ids and url travel with the tapped row. It does not
 * implement TitledMessage, so it has its own adapter rather than TitledMessageAdapter.
 */
package com.jh.live.message.model;

/**
 * A purchase check notice as pushed and stored.
 */
public class PurchaseMessageDTO {
    private String purId;
    private String storeId;
    private String shopId;
    private String orgId;
    private String title;
    /**
     * Shown unchanged as the row's time text; nothing here parses or formats it.
     */
    private String time;
    /**
     * Becomes the row's body text in PurchaseMsgListAdapter.
     */
    private String auditInfo;
    private String url;

    public String getPurId() {
        return purId;
    }

    public void setPurId(String purId) {
        this.purId = purId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
