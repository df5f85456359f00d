package com.jh.qgp.dto;

/**
 * A discount label shown on a product.
 */
public class DiscountTagsBean {
    private String name;

    public String getName() {
        return name;
    }
}
