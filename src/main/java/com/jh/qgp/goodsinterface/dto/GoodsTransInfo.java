/*
 * Carries which product the detail page should open, along with context about where it was opened
 * from; because it is Serializable, it can be put in an Intent or a Bundle. The constructors set
 * the identifying fields, which have no setters. comefrom, the SKU id and the store fields are
 * optional: they are set afterwards through setters and stay null otherwise.
 * GoodsShowInterfaceImpl reads commodityId and commodityStocksId from this object.
 */
package com.jh.qgp.goodsinterface.dto;

import java.io.Serializable;

/**
 * Which goods to show on the detail page, and where the user came from.
 */
public class GoodsTransInfo implements Serializable {
    private String actId;
    private String commodityId;
    private String commodityName;
    private String commodityAppId;
    private boolean isActiveCrowdfunding;
    /** the page the user came from, such as "appointlist" or "special_supply_list" */
    private String comefrom;
    /**
     * SKU id; it stays null unless setCommodityStocksId is called, and in that case
     * GoodsShowInterfaceImpl puts a null skuId extra.
     */
    private String commodityStocksId;
    private String storeId;
    private String storeVideoId;
    private String homeShopAppId;

    /**
     * Delegates with a null actId, so actId is only set when the five-argument form is used.
     */
    public GoodsTransInfo(String commodityId, String commodityName, String commodityAppId, boolean isActiveCrowdfunding) {
        this(null, commodityId, commodityName, commodityAppId, isActiveCrowdfunding);
    }

    /**
     * For example, SubjectActiveListFragment passes (null, id, name, appId, false).
     */
    public GoodsTransInfo(String actId, String commodityId, String commodityName, String commodityAppId, boolean isActiveCrowdfunding) {
        this.actId = actId;
        this.commodityId = commodityId;
        this.commodityName = commodityName;
        this.commodityAppId = commodityAppId;
        this.isActiveCrowdfunding = isActiveCrowdfunding;
    }

    public String getActId() {
        return actId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityAppId() {
        return commodityAppId;
    }

    public boolean isActiveCrowdfunding() {
        return isActiveCrowdfunding;
    }

    public String getComefrom() {
        return comefrom;
    }

    public void setComefrom(String comefrom) {
        this.comefrom = comefrom;
    }

    public String getCommodityStocksId() {
        return commodityStocksId;
    }

    public void setCommodityStocksId(String commodityStocksId) {
        this.commodityStocksId = commodityStocksId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreVideoId() {
        return storeVideoId;
    }

    public void setStoreVideoId(String storeVideoId) {
        this.storeVideoId = storeVideoId;
    }

    public String getHomeShopAppId() {
        return homeShopAppId;
    }

    public void setHomeShopAppId(String homeShopAppId) {
        this.homeShopAppId = homeShopAppId;
    }
}
