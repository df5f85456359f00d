/*
 * Holds a recommended store's coupon: a name, plus a type and use type that stay null when absent.
 */
package com.jh.smartecommercehomecomponent.bean;

/**
 * A coupon of a recommended store.
 */
public class DiscountsBean {
    private String name;
    private Integer type;
    private Integer useType;

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUseType() {
        return useType;
    }
}
