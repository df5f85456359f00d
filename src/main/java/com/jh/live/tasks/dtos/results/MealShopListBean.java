/*
 * Holds a list of products, each with a name, a picture and a price as strings.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * One ordering shop of a store with its products.
 */
public class MealShopListBean {
    /**
     * Products may be null when it is unset.
     */
    private List<ProductsBeanX> Products;

    public List<ProductsBeanX> getProducts() {
        return Products;
    }

    public static class ProductsBeanX {
        private String Name;
        private String Picture;
        /**
         * Price is text, so arithmetic on it needs parsing first.
         */
        private String Price;

        public String getName() {
            return Name;
        }

        public String getPicture() {
            return Picture;
        }

        public String getPrice() {
            return Price;
        }
    }
}
