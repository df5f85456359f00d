/*
 * Carries one goods line for the order page in private fields that are filled through setters.
 * Each setter stores its argument as given, with no check or conversion, and no getters are
 * declared here. Fields that are never set keep Java defaults: null for the strings, 0 for number,
 * specifications, stock and both prices, and false for specialCommodity.
 */
package com.jh.qgp.web.dto;

/**
 * 下单页的商品
 */
public class WebGoodsInfo {
    private String color;
    private String commodityId;
    private String intensity;
    private String name;
    private int number;
    private String pic;
    private String size;
    /**
     * An int, unlike the string-valued color, size and intensity; its setter takes any int, 0
     * included.
     */
    private int specifications;
    private String outPromotionId;
    private boolean specialCommodity;
    private String commodityStockId;
    private double oldPrice;
    private double price;
    private int stock;

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpecifications(int specifications) {
        this.specifications = specifications;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }

    public void setSpecialCommodity(boolean specialCommodity) {
        this.specialCommodity = specialCommodity;
    }

    public void setCommodityStockId(String commodityStockId) {
        this.commodityStockId = commodityStockId;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
