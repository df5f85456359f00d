/*
 * Holds the search parameters for one page of a shop's goods, sent as the search field of
 * ShopGoodsReqDTO. Each field is set through its own setter, and nothing here reads the fields
 * back or checks their values or ranges.
 */
package com.jh.qgp.goods.dto.shop;

/**
 * A shop's (appId) goods page in an area: sorted by fieldSort (0 default, 1 price, 2 sales) in
 * order 1 (ascending) or 2, filtered by stock and price.
 */
public class ShopGoodsReqMainDTO {
    private String appId;
    private String categoryId;
    private String areaCode;
    private int pageIndex;
    private int pageSize;
    private int fieldSort;
    private String order;
    private boolean isHasStock;
    /**
     * Boxed Double, so a price bound that is never set stays null rather than 0.0, unlike the int
     * fields, which default to 0.
     */
    private Double minPrice;
    private Double maxPrice;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFieldSort(int fieldSort) {
        this.fieldSort = fieldSort;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setIsHasStock(boolean isHasStock) {
        this.isHasStock = isHasStock;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }
}
