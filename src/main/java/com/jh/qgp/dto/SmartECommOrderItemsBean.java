/*
 * Describes the goods of one store for the order page: the store's id and name and a list of
 * ProductListBean lines. Each line names a product and its SKU, with quantity, picture, several
 * prices, activity type, line type and promotions. Many fields have only setters and some have
 * both, so the caller builds the object field by field and only part of it can be read back here.
 */
package com.jh.qgp.dto;

import java.util.List;

/**
 * The goods of one store in an order that the order page is handed.
 */
public class SmartECommOrderItemsBean {
    /**
     * Has only a setter, so the store id cannot be read back from this object.
     */
    private String storeId;
    private String storeName;
    /**
     * Null until setProductList is called.
     */
    private List<ProductListBean> productList;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the held list itself, so changes made through it show in this bean.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One product line of the store.
     */
    public static class ProductListBean {
        private String id;
        private String appId;
        /**
         * The store name is also kept on each line, apart from the store-level name.
         */
        private String storeName;
        private String productId;
        /**
         * The product name and id have both getter and setter, while the SKU name has a setter
         * only.
         */
        private String productName;
        private String productSkuId;
        private String productSkuName;
        /**
         * The quantity is held as text, so callers parse it before doing arithmetic.
         */
        private String productNumber;
        private String picture;
        /**
         * Every price on a line is text: list price, discount price, coupon price, coupon
         * remainder and exchange price.
         */
        private String price;
        private String discountPrice;
        /**
         * Coupon, remainder and exchange prices have setters only and are not read back here.
         */
        private String couponPrice;
        private String couponRemainPrice;
        private String exchangePrice;
        /**
         * The activity type can be read back, unlike the line type below.
         */
        private int activityType;
        /**
         * An int that defaults to 0 when never set; it has a setter only.
         */
        private int type;
        /**
         * The promotions list is kept by reference and has no getter here.
         */
        private List<SmartPromotionBean> promotions;

        /**
         * The line id has a setter only.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setProductSkuName(String productSkuName) {
            this.productSkuName = productSkuName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCouponRemainPrice(String couponRemainPrice) {
            this.couponRemainPrice = couponRemainPrice;
        }

        public void setExchangePrice(String exchangePrice) {
            this.exchangePrice = exchangePrice;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPromotions(List<SmartPromotionBean> promotions) {
            this.promotions = promotions;
        }
    }
}
