/*
 * A read-only check result for one goods or SKU. Its Id and ColorAndSize are the same kinds of
 * keys that CommodityIdAndStockIdNew sends, so a result can be matched back to what was asked.
 * State, Stock, the three limit counters, Price, DiscountPrice and Intensity have the same names
 * and types as setters of GoodsDetailInfo. Fields that aren't filled stay null, 0 or false.
 */
package com.jh.qgp.goods.dto;

/**
 * 下单前检查商品的结果：状态、库存、限购、预售码、价格和折扣
 */
public class CheckPromotionResDTO {
    private String Id;
    private String ColorAndSize;
    private int State;
    private int Stock;
    private int LimitBuyEach;
    private int LimitBuyTotal;
    private int SurplusLimitBuyTotal;
    private boolean IsNeedPresell;
    private boolean IsPreselled;
    /**
     * Price and OPrice are Strings while DiscountPrice is a double, so comparing them needs a
     * conversion.
     */
    private String Price;
    private double DiscountPrice;
    private String OPrice;
    private int ComPromotionStatus;
    private String Intensity;

    public String getId() {
        return Id;
    }

    public String getColorAndSize() {
        return ColorAndSize;
    }

    public int getState() {
        return State;
    }

    public int getStock() {
        return Stock;
    }

    public int getLimitBuyEach() {
        return LimitBuyEach;
    }

    public int getLimitBuyTotal() {
        return LimitBuyTotal;
    }

    public int getSurplusLimitBuyTotal() {
        return SurplusLimitBuyTotal;
    }

    public boolean isIsNeedPresell() {
        return IsNeedPresell;
    }

    public boolean isIsPreselled() {
        return IsPreselled;
    }

    public String getPrice() {
        return Price;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public String getOPrice() {
        return OPrice;
    }

    public int getComPromotionStatus() {
        return ComPromotionStatus;
    }

    public String getIntensity() {
        return Intensity;
    }
}
