/*
 * Describes one group inside a set meal and the goods offered in it. The outer bean holds the
 * group's id, name, a type code, count, totalCount and a list of ItemsBean. Each ItemsBean carries
 * goods and SKU ids and names, a picture, price, status, stock, its own count and a tag index.
 * Both classes are plain accessor holders. Nothing ties count to totalCount or to the list size,
 * so any consistency between them rests with the code that fills them.
 */
package com.jh.waiterorder.bean.response;

import java.util.List;

/**
 * A group of a set meal: count of its items to choose out of totalCount, and the items.
 */
public class CombosBean {
    private String id;
    private String name;
    private int type;
    private int count;
    private int totalCount;
    /**
     * Stored and returned as the same reference, so changes made through getItems show up in this
     * bean. It stays null until set.
     */
    private List<ItemsBean> items;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so an item can be built without an outer CombosBean instance.
     */
    public static class ItemsBean {
        private String id;
        private String skuId;
        private String name;
        private String skuName;
        private String picture;
        private double price;
        private int status;
        private int stock;
        /**
         * Per-item count, separate from the group's count. The setter does not cap it at stock or
         * keep it non-negative.
         */
        private int count;
        /**
         * Kept as a String; nothing here parses it as a number.
         */
        private String tagIndex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTagIndex() {
            return tagIndex;
        }

        public void setTagIndex(String tagIndex) {
            this.tagIndex = tagIndex;
        }
    }
}
