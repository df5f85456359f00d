/*
 * Carries the business's current filter conditions as settable fields: the app, the price bounds
 * as text, the in-stock flag, the app name position and the mall app type. These mirror the filter
 * fields of TemplateReqDTO, without an action.
 */
package com.jh.goodslisttemplate.dto;

/**
 * The business's current filter, for a template to show.
 */
public class TemplateBusinessDTO {
    private String appId;
    private String appName;
    private String maxPrice;
    private String minPrice;
    private boolean onlyInStock;
    /**
     * Stays 0 until set.
     */
    private int appNamePosition;
    private String mallAppType;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setOnlyInStock(boolean onlyInStock) {
        this.onlyInStock = onlyInStock;
    }

    public void setAppNamePosition(int appNamePosition) {
        this.appNamePosition = appNamePosition;
    }

    public void setMallAppType(String mallAppType) {
        this.mallAppType = mallAppType;
    }
}
