/*
 * Lists one ProductsBean for each SKU the offer covers, each naming its SKU by skuId. Beside them
 * it holds an image and a link for the bottom-right corner.
 */
package com.jh.qgp.dto;

import java.util.List;

/**
 * A product's special offer: the SKUs it covers.
 */
public class SmartSpecialBean {
    /**
     * Null when the answer has no products, so check it before walking the list.
     */
    private List<ProductsBean> products;
    private String bottomRightImgUrl;
    private String bottomRightUrl;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public String getBottomRightImgUrl() {
        return bottomRightImgUrl;
    }

    public String getBottomRightUrl() {
        return bottomRightUrl;
    }

    /**
     * Each entry carries its SKU's top tip, special price, limit text, bottom-right text and
     * whether the user may buy it.
     */
    public static class ProductsBean {
        private String skuId;
        private String topTip;
        /**
         * The special price is text, like the SKU prices.
         */
        private String specialPrice;
        private String limitDescription;
        private String bottomRight;
        /**
         * Stays false when the answer leaves it out, so a missing value counts as no permission.
         */
        private boolean buyPermission;

        public String getSkuId() {
            return skuId;
        }

        public String getTopTip() {
            return topTip;
        }

        public String getSpecialPrice() {
            return specialPrice;
        }

        public String getLimitDescription() {
            return limitDescription;
        }

        public String getBottomRight() {
            return bottomRight;
        }

        public boolean getBuyPermission() {
            return buyPermission;
        }
    }
}
