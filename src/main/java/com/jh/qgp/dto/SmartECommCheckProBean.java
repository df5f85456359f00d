/*
 * Has setters for every field and no getters, so it is only filled here and read elsewhere.
 */
package com.jh.qgp.dto;

/**
 * One product sent to the product check before an order (or a cart addition).
 */
public class SmartECommCheckProBean {
    private String appId;
    private String id;
    private String skuId;
    private String name;
    /**
     * The quantity is a plain int, whereas the order item bean keeps its quantity as text.
     */
    private int number;
    /**
     * Prices are kept as the text the server uses, so no rounding happens here.
     */
    private String price;
    private String discountPrice;
    /**
     * Defaults to 0 when never set.
     */
    private int activityType;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
