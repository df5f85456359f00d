/*
 * Holds a list of product-id entries, each entry a small object wrapping one id string; toString
 * renders the whole list for logging.
 */
package com.jh.smartecommercehomecomponent.bean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyQuestBean {
    /**
     * Starts as an empty ArrayList, so getList returns non-null until setList replaces it,
     * possibly with null.
     */
    List<productItem> productId = new ArrayList<>();

    public List<productItem> getList() {
        return productId;
    }

    public void setList(List<productItem> productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "CurrencyQuestBean{" +
                "productId=" + productId +
                '}';
    }

    public static class productItem {
        String productId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        @Override
        public String toString() {
            return "product{" +
                    "productId='" + productId + '\'' +
                    '}';
        }
    }
}
