/*
 * Holds one goods entry: id, app id, name, picture, and a price and a discount price with their
 * label names, all strings.
 */
package com.jh.live.tasks.dtos.results;

public class LiveGoodsBean {
    private String Pic;

    public String getPic() {
        return Pic;
    }
    private String Name;

    public String getName() {
        return Name;
    }
    private String DiscountPriceName;

    public String getDiscountPriceName() {
        return DiscountPriceName;
    }
    /**
     * The prices are strings, so any sum or comparison needs parsing first, which can fail on text
     * that is not a number.
     */
    private String Price;

    public String getPrice() {
        return Price;
    }
    private String DiscountPrice;

    public String getDiscountPrice() {
        return DiscountPrice;
    }
    private String MarketPriceName;

    public String getMarketPriceName() {
        return MarketPriceName;
    }
    private String Id;

    public String getId() {
        return Id;
    }
    private String AppId;

    public String getAppId() {
        return AppId;
    }
}
