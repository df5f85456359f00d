/*
 * Books a presale goods for a user. It carries CheckAppointDTO's four ids plus the app id and an
 * int bizRemindSource, filled through setters only.
 */
package com.jh.qgp.goods.dto;

/**
 * 预约
 */
public class SaveAppointDTO {
    private String presellComdtyId;
    private String userId;
    private int bizRemindSource;
    private String appId;
    private String commodityId;
    private String commodityStockId;

    public void setPresellComdtyId(String presellComdtyId) {
        this.presellComdtyId = presellComdtyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBizRemindSource(int bizRemindSource) {
        this.bizRemindSource = bizRemindSource;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityStockId(String commodityStockId) {
        this.commodityStockId = commodityStockId;
    }
}
