/*
 * Cart payload. At the top level it holds counts, an order-creation URL, a list of shop groups and
 * a list of invalid products. Each ProductListBeanX shop group carries its shop name, app id and
 * merchant type, along with its own lists of valid and invalid ProductListBean items. The counts
 * are separate fields and are not derived from the list sizes here. toString prints the counts,
 * both lists and the URL for logging.
 */
package com.jh.smartecommshopcartcomponent.bean;

import java.util.List;

public class ShopCartBean {

    /**
     * Has a getter but no setter in this class.
     */
    private String createOrderUrl;
    /**
     * Stored as given; nothing here checks it against productList.size().
     */
    private int productListCount;
    private int invalidProductsCount;
    /**
     * Top-level list of shop groups, each holding its own products.
     */
    private List<ProductListBeanX> productList;
    /**
     * Invalid products listed at the top level, separate from the per-shop invalidProducts lists.
     */
    private List<ProductListBean> invalidProducts;

    public String getCreateOrderUrl() {
        return createOrderUrl;
    }

    public int getProductListCount() {
        return productListCount;
    }

    public void setProductListCount(int productListCount) {
        this.productListCount = productListCount;
    }

    public int getInvalidProductsCount() {
        return invalidProductsCount;
    }

    public void setInvalidProductsCount(int invalidProductsCount) {
        this.invalidProductsCount = invalidProductsCount;
    }

    public List<ProductListBeanX> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBeanX> productList) {
        this.productList = productList;
    }

    public List<ProductListBean> getInvalidProducts() {
        return invalidProducts;
    }

    public void setInvalidProducts(List<ProductListBean> invalidProducts) {
        this.invalidProducts = invalidProducts;
    }

    @Override
    public String toString() {
        return "ShopCartBean{" +
                "productListCount=" + productListCount +
                ", invalidProductsCount=" + invalidProductsCount +
                ", productList=" + productList +
                ", invalidProducts=" + invalidProducts +
                ", createOrderUrl='" + createOrderUrl + '\'' +
                '}';
    }

    /**
     * One shop's group of cart products, with its identifying fields and its valid and invalid
     * product lists.
     */
    public static class ProductListBeanX {

        private String shopName;
        /**
         * App id of the shop group. The adapter compares the app id on ShopCartSectionBean to
         * choose the price currency symbol.
         */
        private String appId;
        /**
         * The adapter's header binding checks the values 1 and 2 on ShopCartSectionBean to decide
         * whether to show the "自" tag.
         */
        private int merchantType;
        private List<ProductListBean> productList;
        private List<ProductListBean> invalidProducts;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public List<ProductListBean> getInvalidProducts() {
            return invalidProducts;
        }

        public void setInvalidProducts(List<ProductListBean> invalidProducts) {
            this.invalidProducts = invalidProducts;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        @Override
        public String toString() {
            return "ProductListBeanX{" +
                    "shopName='" + shopName + '\'' +
                    ", appId='" + appId + '\'' +
                    ", merchantType=" + merchantType +
                    ", productList=" + productList +
                    ", invalidProducts=" + invalidProducts +
                    '}';
        }
    }
}
