package com.jh.qgp.qgppubliccomponentinterface.interfaces;

/**
 * A goods put into the cart from a list.
 */
public class ShoppingCartLocalDataDTO {
    private String appId;
    private String appName;
    private String price;
    private String commodityId;
    private String pic;
    private int stock;
    private String commodityName;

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
}
