package com.jh.qgp.dto;

/**
 * A promotion of a product: its kind (e.g. 满减) and what it gives.
 */
public class SmartPromotionBean {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
