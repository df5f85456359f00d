/*
 * Holds one page of product results: a total count plus a list of item records, each carrying
 * display text, prices, stock, order limits and discount tags. Both classes are plain mutable
 * holders with no validation or derived values; callers read and write fields through the
 * accessors, and toString dumps every field for debugging.
 */
package com.jh.smartecommercehomecomponent.bean;

import com.jh.qgp.dto.DiscountTagsBean;

import java.util.List;

public class ProductListBean {

    /**
     * Count as supplied with the items; nothing here keeps it equal to items.size(), so the two
     * can differ.
     */
    private int total;
    /**
     * No initializer, so this is null until setItems is called; callers must check before
     * iterating.
     */
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ProductListBean{" +
                "total=" + total +
                ", items=" + items +
                '}';
    }

    /**
     * One product entry. Numeric prices are doubles, while coupon, exchange and promoter amounts
     * are kept as strings, so those pass through exactly as given and any arithmetic on them needs
     * parsing first.
     */
    public static class ItemsBean {

        private String id;
        private String name;
        private String picture;
        /**
         * marketPrice, price and discountPrice default to 0.0 when never set, so a zero cannot be
         * told apart from an absent value.
         */
        private double marketPrice;
        private double price;
        private double discountPrice;
        private int stock;
        /**
         * Read through isIsMultiSku and written through setIsMultiSku, with the field's is prefix
         * kept in both names.
         */
        private boolean isMultiSku;
        /**
         * Defaults to 0 if never set; no lower bound is enforced here.
         */
        private int miniOrderQuantity;
        private String marketPriceName;
        private String discountPriceName;
        private String link;
        /**
         * couponPrice, couponRemainPrice and exchangePrice have getters but no setters, so outside
         * code can only read them; they stay null unless written by direct field access.
         */
        private String couponPrice;
        private String couponRemainPrice;
        private String exchangePrice;
        /**
         * Like the coupon fields, disableCar is read-only to outside code and defaults to false.
         */
        private boolean disableCar;
        private String directPromoterAmount;
        /**
         * Exposed through isUSD and setUSD; defaults to false when never set.
         */
        private boolean isUSD;
        /**
         * Null until setDiscountTags is called; the setter stores the caller's list reference as
         * is.
         */
        private List<DiscountTagsBean> discountTags;

        @Override
        public String toString() {
            // Prints fields in a different order from their declaration, with discountTags right
            // after link; string fields are quoted and null ones print as null.
            return "ItemsBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", picture='" + picture + '\'' +
                    ", marketPrice=" + marketPrice +
                    ", price=" + price +
                    ", discountPrice=" + discountPrice +
                    ", stock=" + stock +
                    ", isMultiSku=" + isMultiSku +
                    ", miniOrderQuantity=" + miniOrderQuantity +
                    ", marketPriceName='" + marketPriceName + '\'' +
                    ", discountPriceName='" + discountPriceName + '\'' +
                    ", link='" + link + '\'' +
                    ", discountTags=" + discountTags +
                    ", couponPrice='" + couponPrice + '\'' +
                    ", couponRemainPrice='" + couponRemainPrice + '\'' +
                    ", exchangePrice='" + exchangePrice + '\'' +
                    ", disableCar=" + disableCar +
                    ", directPromoterAmount='" + directPromoterAmount + '\'' +
                    ", isUSD=" + isUSD +
                    '}';
        }

        public boolean isUSD() {
            return isUSD;
        }

        public void setUSD(boolean USD) {
            isUSD = USD;
        }

        public String getDirectPromoterAmount() {
            return directPromoterAmount;
        }

        public void setDirectPromoterAmount(String directPromoterAmount) {
            this.directPromoterAmount = directPromoterAmount;
        }

        public boolean isDisableCar() {
            return disableCar;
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

        public List<DiscountTagsBean> getDiscountTags() {
            return discountTags;
        }

        public void setDiscountTags(List<DiscountTagsBean> discountTags) {
            this.discountTags = discountTags;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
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

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * Keeps the doubled prefix isIsMultiSku; any caller using this exact name breaks if it is
         * renamed.
         */
        public boolean isIsMultiSku() {
            return isMultiSku;
        }

        public void setIsMultiSku(boolean isMultiSku) {
            this.isMultiSku = isMultiSku;
        }

        public int getMiniOrderQuantity() {
            return miniOrderQuantity;
        }

        public void setMiniOrderQuantity(int miniOrderQuantity) {
            this.miniOrderQuantity = miniOrderQuantity;
        }

        public String getMarketPriceName() {
            return marketPriceName;
        }

        public void setMarketPriceName(String marketPriceName) {
            this.marketPriceName = marketPriceName;
        }

        public String getDiscountPriceName() {
            return discountPriceName;
        }

        public void setDiscountPriceName(String discountPriceName) {
            this.discountPriceName = discountPriceName;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
