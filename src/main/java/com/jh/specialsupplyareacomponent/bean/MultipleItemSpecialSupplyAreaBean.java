/*
 * Flattens special supply groups into the rows of a multi-type list: each row carries a type, the
 * group's title, enabled flag and description, one good's id, name, picture, prices and attribute
 * labels, and the section's actionName and cMSUrl. getItemType returns that type, so an adapter
 * working with MultiItemEntity can pick the layout for each row. Every field has a setter and
 * nothing is checked, so the code that builds these rows decides which fields each type fills.
 */
package com.jh.specialsupplyareacomponent.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of a special supply section: type 1 opens a group (with its card), type 2 continues it
 * with another good.
 */
public class MultipleItemSpecialSupplyAreaBean implements MultiItemEntity {
    private int type;
    private String title;
    /**
     * hasGoodLay is only stored and read here; its meaning depends on the code that sets it.
     */
    private boolean hasGoodLay;
    /**
     * enabled and description have the same names as GroupBean's fields; a disabled group explains
     * itself in description.
     */
    private boolean enabled;
    private String description;
    private String id;
    private String name;
    private String picturePath;
    private double price;
    private double specialPrice;
    private String commodityStockId;
    /**
     * skuBeans holds SpecialSupplyAreaBean.CustomAttributeBean items, the same type as
     * CommodityBean.customAttribute, so that list can be stored here as is.
     */
    private List<SpecialSupplyAreaBean.CustomAttributeBean> skuBeans;
    private String actionName;
    /**
     * The getter and setter are getcMSUrl and setcMSUrl, with a lowercase c, while the source
     * beans spell it cmsUrl; copy between them explicitly.
     */
    private String cMSUrl;

    @Override
    public int getItemType() {
        // The type doubles as the view type; a value the adapter has no layout for will not match
        // any registered row kind.
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasGoodLay() {
        return hasGoodLay;
    }

    public void setHasGoodLay(boolean hasGoodLay) {
        this.hasGoodLay = hasGoodLay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getCommodityStockId() {
        return commodityStockId;
    }

    public void setCommodityStockId(String commodityStockId) {
        this.commodityStockId = commodityStockId;
    }

    public List<SpecialSupplyAreaBean.CustomAttributeBean> getSkuBeans() {
        return skuBeans;
    }

    public void setSkuBeans(List<SpecialSupplyAreaBean.CustomAttributeBean> skuBeans) {
        this.skuBeans = skuBeans;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getcMSUrl() {
        return cMSUrl;
    }

    public void setcMSUrl(String cMSUrl) {
        this.cMSUrl = cMSUrl;
    }
}
