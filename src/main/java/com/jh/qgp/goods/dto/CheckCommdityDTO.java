/*
 * One goods of CheckCommodityReqDTO's list: goods id, SKU id and outside promotion id, with
 * setters only.
 */
package com.jh.qgp.goods.dto;

/**
 * 要检查的商品
 */
public class CheckCommdityDTO {
    private String commodityId;
    private String commodityStockId;
    private String outPrommotionId;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityStockId(String commodityStockId) {
        this.commodityStockId = commodityStockId;
    }

    public void setOutPrommotionId(String outPrommotionId) {
        this.outPrommotionId = outPrommotionId;
    }
}
