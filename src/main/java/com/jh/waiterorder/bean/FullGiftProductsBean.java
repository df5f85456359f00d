/*
 * Holds one gift goods group: its id, description, int type, count and limit, whether it is
 * enabled and checked, and the ItemsBean goods inside it. Each item repeats product, SKU, flavor
 * and price data and adds its own count, type and copy counts. Plain accessors store and return
 * every value, with no checks and no derived values, so any rule linking count, limit and the copy
 * counts is not kept here.
 */
package com.jh.waiterorder.bean;

import java.util.List;

/**
 * A group of goods a full-gift activity gives, count copies of it, of which the user may choose.
 */
public class FullGiftProductsBean {
    private String id;
    private String description;
    /**
     * A boxed Boolean, so it can be null as well as true or false. getEnabled returns it
     * unchanged, so unboxing a null value into a boolean throws a NullPointerException.
     */
    private Boolean enabled;
    /**
     * A primitive, so it starts false and, unlike enabled, can never be null.
     */
    private boolean checked;
    private int type;
    /**
     * Both count and limit are ints that start at zero; nothing in this class relates one to the
     * other or checks either one.
     */
    private int count;
    private int limit;
    /**
     * Null until setItems is called; the setter keeps the caller's list reference, so later
     * changes to that list show through here.
     */
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One goods entry of the group, with product and SKU ids and names, flavors as a single
     * String, a double price and int counts and type.
     */
    public static class ItemsBean {
        private String id;
        private String productId;
        private String productName;
        private String productPicture;
        private String skuId;
        private String skuName;
        private String flavors;
        private double price;
        private int count;
        private int type;
        /**
         * numberOfCopies and realNumberOfCopies are independent ints that start at zero; nothing
         * here keeps one within the other.
         */
        private int numberOfCopies;
        private int realNumberOfCopies;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getProductPicture() {
            return productPicture;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getFlavors() {
            return flavors;
        }

        public void setFlavors(String flavors) {
            this.flavors = flavors;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNumberOfCopies() {
            return numberOfCopies;
        }

        public void setNumberOfCopies(int numberOfCopies) {
            this.numberOfCopies = numberOfCopies;
        }

        public int getRealNumberOfCopies() {
            return realNumberOfCopies;
        }

        public void setRealNumberOfCopies(int realNumberOfCopies) {
            this.realNumberOfCopies = realNumberOfCopies;
        }
    }
}
