/*
 * Represents one cart line: the product and the SKU chosen, the quantity, stock and minimum order,
 * prices and promotions, and two marks the cart screen keeps for itself. The identity and
 * descriptive fields have only getters. The SKU, picture, quantity, stock, prices, promotions and
 * both marks have setters, so the screen can rewrite a line in place after it loads, for example
 * when a SKU or quantity changes, without fetching it again.
 */
package com.jh.smartecommshopcartcomponent.bean;

import com.jh.qgp.dto.SmartPromotionBean;

import java.util.List;

/**
 * One cart entry: the product, its SKU, quantity, stock, prices and promotions; invalidData and
 * selected are the screen's own marks.
 */
public class ProductListBean {
    /**
     * id names this cart line itself; productId and productSkuId name the good and its variant, so
     * one product may appear on several lines with different SKUs.
     */
    private String id;
    private String appId;
    private String productId;
    private String productName;
    private String productSkuId;
    private String productSkuName;
    private String picture;
    /**
     * The quantity in the cart; a change should stay between miniOrderQuantity and stock, but
     * nothing in this bean enforces that.
     */
    private int productNumber;
    private int stock;
    private int miniOrderQuantity;
    private int status;
    /**
     * Price and discountPrice are doubles here, while the coupon and exchange prices below are
     * strings, so the two kinds need different handling when the line total is computed.
     */
    private double price;
    private double discountPrice;
    private String discountPriceName;
    private String couponPrice;
    private String couponRemainPrice;
    private String exchangePrice;
    private int activityType;
    private int type;
    /**
     * The list from setPromotions is stored as given, not copied, so later changes to that list
     * show up on this line.
     */
    private List<SmartPromotionBean> promotions;
    /**
     * invalidData and selected are set only through their setters and both start false; they mark
     * a line as unusable and as ticked for checkout.
     */
    private boolean invalidData;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductSkuName() {
        return productSkuName;
    }

    public void setProductSkuName(String productSkuName) {
        this.productSkuName = productSkuName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMiniOrderQuantity() {
        return miniOrderQuantity;
    }

    public int getStatus() {
        return status;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountPriceName() {
        return discountPriceName;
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

    public int getActivityType() {
        return activityType;
    }

    public int getType() {
        return type;
    }

    public List<SmartPromotionBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<SmartPromotionBean> promotions) {
        this.promotions = promotions;
    }

    public boolean isInvalidData() {
        return invalidData;
    }

    public void setInvalidData(boolean invalidData) {
        this.invalidData = invalidData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
