/*
 * Holds a recommended store's goods group: its name, an integer type, a link, and items that each
 * have a name and a picture. Values are only read through getters.
 */
package com.jh.smartecommercehomecomponent.bean;

import java.util.List;

/**
 * A goods group of a recommended store.
 */
public class ProductsBean {
    private String name;
    /**
     * Reads 0 when the group gives no type.
     */
    private int type;
    private String link;
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public List<ItemsBean> getItems() {
        return items;
    }
    /**
     * One goods item of the group.
     */
    public static class ItemsBean {
        private String name;
        private String picture;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }
    }

}
