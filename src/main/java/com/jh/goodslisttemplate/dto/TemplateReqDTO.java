/*
 * Carries one template request. The load action is fixed at construction, and the optional filter
 * conditions are added through setters. CommonTempYJSearchFragment.load builds it from an action
 * alone, so those requests carry no filter conditions.
 */
package com.jh.goodslisttemplate.dto;

/**
 * A template's request to its business: the kind of loading (TemplateConstants.ACTION_*) and, for a
 * filter, its conditions.
 */
public class TemplateReqDTO {
    /**
     * It has no setter, so each action needs a new request.
     */
    private String actionType;
    private String appId;
    private String appName;
    /**
     * Price bounds travel as text and stay null unless set.
     */
    private String maxPrice;
    private String minPrice;
    /**
     * Defaults to false and 0 respectively when unset.
     */
    private boolean onlyInStock;
    private int appNamePosition;
    private String mallAppType;

    public TemplateReqDTO(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public boolean isOnlyInStock() {
        return onlyInStock;
    }

    public int getAppNamePosition() {
        return appNamePosition;
    }

    public String getMallAppType() {
        return mallAppType;
    }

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
