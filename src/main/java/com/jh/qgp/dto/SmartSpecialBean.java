package com.jh.qgp.dto;

import java.util.List;

/**
 * A product's special offer: the SKUs it covers.
 */
public class SmartSpecialBean {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
        private String skuId;

        public String getSkuId() {
            return skuId;
        }
    }
}
