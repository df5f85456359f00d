/*
 * The presale goods, user, goods and SKU whose booking is checked; the same four ids open
 * SaveAppointDTO, which adds appId and bizRemindSource.
 */
package com.jh.qgp.goods.dto;

/**
 * 要检查的预约
 */
public class CheckAppointDTO {
    private String presellComdtyId;
    private String userId;
    private String commodityId;
    private String commodityStockId;

    public void setPresellComdtyId(String presellComdtyId) {
        this.presellComdtyId = presellComdtyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityStockId(String commodityStockId) {
        this.commodityStockId = commodityStockId;
    }
}
