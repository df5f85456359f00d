/*
 * Carries the goods search's filters, paging and sorting. Paging starts at page 1 with 20 items a
 * page unless set. searchType is transient, so serialization that honours the keyword leaves it
 * out.
 */
package com.jh.searchinterface.dto;

import com.jh.searchinterface.contants.SearchEnum;

/**
 * The goods search's conditions, sent as JSON in the search address.
 */
public class SearchNewDto {
    private String appId;
    private String key;
    private boolean hasStock;
    /**
     * Price bounds are held as text, not numbers.
     */
    private String maxPrice;
    private String minPrice;
    private String mallAppType;
    /**
     * Page numbers start at 1 here, not 0.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Sorting field and direction both read 0 when never set.
     */
    private int sortingField;
    private int sortingDirection;
    private String storeId;
    private String roleName;
    private transient SearchEnum.SearchType searchType = SearchEnum.SearchType.GOODS;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMallAppType() {
        return mallAppType;
    }

    public void setMallAppType(String mallAppType) {
        this.mallAppType = mallAppType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSortingField(int sortingField) {
        this.sortingField = sortingField;
    }

    public void setSortingDirection(int sortingDirection) {
        this.sortingDirection = sortingDirection;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Always GOODS, since nothing in this class changes the field.
     */
    public SearchEnum.SearchType getSearchType() {
        return searchType;
    }

}
