/*
 * One SKU of a goods: its attributes, stock, prices, flags and corner badge texts. GoodsDetailInfo
 * keeps these in its CommodityStocks list. Only stock, price, promotion type, size, color and
 * size-and-color have plain setters. RealPrice is set only through setRealPrice or setVIPPrice,
 * which hand the price and an intensity string to NumberUtils.
 */
package com.jh.qgp.goods.dto;

import com.jh.qgp.qgppubliccomponentinterface.dto.MyComAttibutes;
import com.jh.qgp.utils.NumberUtils;

import java.util.List;

/**
 * 商品的一个SKU：属性、库存、价格和角标；RealPrice 是折扣后的成交价
 */
public class CommodityStocks {
    private String Id;
    private List<MyComAttibutes> ComAttribute;
    private int Stock;
    /**
     * A double here, while CheckPromotionResDTO and GoodsDetailInfo carry Price as a String.
     */
    private double Price;
    /**
     * Stays 0 until setRealPrice or setVIPPrice is called.
     */
    private double RealPrice;
    private String OldPrice;
    private double MarketPrice;
    private double SkuDiscountPrice;
    private int PromotionTypeNew;
    private String Size;
    private String Color;
    private String SizeAndColor;
    private boolean SpecialCommodity;
    private boolean Special;
    private String Limit;
    private String Top;
    private String BottomRight;
    private String ThumImg;
    private double Duty;

    public String getId() {
        return Id;
    }

    /**
     * Returns the stored list itself (or null), so a caller's changes to it change this SKU.
     */
    public List<MyComAttibutes> getComAttribute() {
        return ComAttribute;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int stock) {
        Stock = stock;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getRealPrice() {
        return RealPrice;
    }

    public String getOldPrice() {
        return OldPrice;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public double getSkuDiscountPrice() {
        return SkuDiscountPrice;
    }

    public int getPromotionTypeNew() {
        return PromotionTypeNew;
    }

    public void setPromotionTypeNew(int promotionTypeNew) {
        PromotionTypeNew = promotionTypeNew;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    /**
     * Write-only: there is no getter for SizeAndColor.
     */
    public void setSizeAndColor(String sizeAndColor) {
        SizeAndColor = sizeAndColor;
    }

    public boolean isSpecialCommodity() {
        return SpecialCommodity;
    }

    public boolean isSpecial() {
        return Special;
    }

    public String getLimit() {
        return Limit;
    }

    public String getTop() {
        return Top;
    }

    public String getBottomRight() {
        return BottomRight;
    }

    public String getThumImg() {
        return ThumImg;
    }

    public double getDuty() {
        return Duty;
    }

    /** The price after the discount intensity (tenths; 0 and 10 mean none). */
    public void setRealPrice(double price, String intensity) {
        // The price goes to NumberUtils as text from String.valueOf, for example 12.5 becomes
        // "12.5".
        RealPrice = NumberUtils.getRealPriceForSale(String.valueOf(price), intensity);
    }

    /** The member's price: this SKU's price after the member discount intensity. */
    public void setVIPPrice(String intensity) {
        // Reads the current Price, so setPrice must come first when both are called.
        setRealPrice(Price, intensity);
    }
}
