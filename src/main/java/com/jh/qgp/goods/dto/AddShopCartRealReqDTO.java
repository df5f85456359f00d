/*
 * The goods, SKU and count to put in a user's cart, filled through setters only; AddShopCartReqDTO
 * carries it as sscDto.
 */
package com.jh.qgp.goods.dto;

/**
 * 加入购物车的商品
 */
public class AddShopCartRealReqDTO {
    private String appId;
    private String esAppId;
    private String userId;
    private String commodityId;
    /**
     * Kept as a String, so a numeric count must be converted by the caller.
     */
    private String commodityNumber;
    private String sizeAndColorId;
    /**
     * An int, the same type that CommodityIdAndStockIdNew uses for its specifications.
     */
    private int specifications;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEsAppId(String esAppId) {
        this.esAppId = esAppId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public void setSizeAndColorId(String sizeAndColorId) {
        this.sizeAndColorId = sizeAndColorId;
    }

    public void setSpecifications(int specifications) {
        this.specifications = specifications;
    }
}
