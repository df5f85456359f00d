/*
 * Holds a coupon gift: a description, an int type code and a list of ItemsBean rows, each with an
 * id, a name, a double price and an int count. Every value is stored and returned through plain
 * accessors with no checks. The items list stays null until setItems is called, and the setter
 * keeps the caller's list reference.
 */
package com.jh.waiterorder.bean;

import java.util.List;

/**
 * The coupons a full-gift activity gives.
 */
public class FullGiftCouponBean {
    private String description;
    private int type;
    private List<ItemsBean> items;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One coupon in the gift. The price is a double, so sums of prices can carry binary rounding
     * error, for example 0.1 + 0.2 giving 0.30000000000000004.
     */
    public static class ItemsBean {
        private String id;
        private String name;
        private double price;
        private int count;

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
    }
}
