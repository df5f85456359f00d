package com.jh.qgp.dto;

/**
 * A discount label shown on a product.
 */
public class DiscountTagsBean {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
