package com.jh.smartecommercehomecomponent.bean;

import java.util.List;

/**
 * A store recommended near the user: its tag, coupons and goods groups.
 */
public class MapRecommendStoreGoods {
    private String id;
    private String tag;
    private List<DiscountsBean> discounts;
    private List<ProductsBean> products;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public List<DiscountsBean> getDiscounts() {
        return discounts;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }
}
