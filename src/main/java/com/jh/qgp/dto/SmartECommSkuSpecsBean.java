package com.jh.qgp.dto;

/**
 * One specification (e.g. colour, size) of a product's SKUs, as the product answer lists them.
 */
public class SmartECommSkuSpecsBean {
    private String name;
}
