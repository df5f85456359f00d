/*
 * Holds the read-only values of one SKU from the product answer, filled only by assigning its
 * fields directly.
 */
package com.jh.qgp.dto;

/**
 * One SKU of a product: name, picture, prices and stock.
 */
public class SmartECommSkuBean {
    private String id;
    private String name;
    private String picture;
    /**
     * All prices are text, so callers parse them before comparing or adding.
     */
    private String price;
    private String discountPrice;
    /**
     * Stock is the only numeric field and stays 0 when the answer leaves it out.
     */
    private int stock;
    /**
     * The coupon and exchange prices sit beside the list and discount prices, and any of them may
     * be null when absent.
     */
    private String couponPrice;
    private String couponRemainPrice;
    private String exchangePrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int getStock() {
        return stock;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponRemainPrice() {
        return couponRemainPrice;
    }

    public String getExchangePrice() {
        return exchangePrice;
    }
}
