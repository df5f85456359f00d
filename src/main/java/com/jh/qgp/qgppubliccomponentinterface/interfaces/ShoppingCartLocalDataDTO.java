/*
 * Holder for a cart entry built from a listing: every field has a setter, but only commodityId and
 * pic have getters, and those two are what CommodityAttrController reads when it adds the goods to
 * the cart. The other values stay private, so code outside can reach them only through reflection.
 */
package com.jh.qgp.qgppubliccomponentinterface.interfaces;

import com.jh.qgp.qgppubliccomponentinterface.dto.PresentDTO;

import java.util.List;

/**
 * A goods put into the cart from a list.
 */
public class ShoppingCartLocalDataDTO {
    private String appId;
    private String appName;
    /**
     * price is a String, so it is kept exactly as given and not parsed here.
     */
    private String price;
    private String commodityId;
    private String pic;
    /**
     * stock and commodityNumber are ints and stay 0 unless set.
     */
    private int stock;
    private String commodityName;
    private String commodityStockId;
    private int commodityNumber;
    private String sizeAndColorId;
    private PresentDTO present;
    /**
     * A single specification and a list of them are held separately; nothing here keeps the two
     * consistent.
     */
    private SpecificationsDTO specifications;
    private List<SpecificationsDTO> specificationslist;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityStockId(String commodityStockId) {
        this.commodityStockId = commodityStockId;
    }

    public void setCommodityNumber(int commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public void setSizeAndColorId(String sizeAndColorId) {
        this.sizeAndColorId = sizeAndColorId;
    }

    public void setPresent(PresentDTO present) {
        this.present = present;
    }

    public void setSpecifications(SpecificationsDTO specifications) {
        this.specifications = specifications;
    }

    public void setSpecificationslist(List<SpecificationsDTO> specificationslist) {
        this.specificationslist = specificationslist;
    }
}
