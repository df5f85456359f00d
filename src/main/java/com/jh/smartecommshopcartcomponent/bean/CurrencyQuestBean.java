/*
 * Request body holding a list of productItem entries, each wrapping one product id string. The
 * list lives in the field named productId and is read and replaced through getList and setList. It
 * starts as an empty ArrayList, so getList returns non-null until setList is given null.
 */
package com.jh.smartecommshopcartcomponent.bean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyQuestBean {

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


    /**
     * One entry of the request list, carrying a single product id.
     */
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
