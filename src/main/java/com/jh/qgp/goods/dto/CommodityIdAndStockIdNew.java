/*
 * One entry of CheckCommodityChildParam's list: goods, SKU, specification (an int and an id), its
 * color-and-size text and the outside promotion, filled through setters only.
 */
package com.jh.qgp.goods.dto;

/**
 * 要检查的商品、SKU、规格和活动
 */
public class CommodityIdAndStockIdNew {
    private int specifications;
    private String specificationsId;
    private String commodityId;
    private String commodityStockId;
    private String colorAndSize;
    /**
     * Spelled with the same doubled m as in CheckCommdityDTO.
     */
    private String outPrommotionId;

    public void setSpecifications(int specifications) {
        this.specifications = specifications;
    }

    public void setSpecificationsId(String specificationsId) {
        this.specificationsId = specificationsId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityStockId(String commodityStockId) {
        this.commodityStockId = commodityStockId;
    }

    public void setColorAndSize(String colorAndSize) {
        this.colorAndSize = colorAndSize;
    }

    public void setOutPrommotionId(String outPrommotionId) {
        this.outPrommotionId = outPrommotionId;
    }
}
