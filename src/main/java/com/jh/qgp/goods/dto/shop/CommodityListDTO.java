/*
 * One goods of a shop's list, read-only. ShopGoodsListAdapter shows Name, Pic and the price,
 * taking DiscountPrice when it is above zero and Price otherwise. Numbers default to 0 and strings
 * to null.
 */
package com.jh.qgp.goods.dto.shop;

/**
 * A goods of a shop's list.
 */
public class CommodityListDTO {
    private String Id;
    private String Name;
    private String Pic;
    private double Price;
    private double DiscountPrice;
    private int Stock;
    private String AppId;
    private boolean IsActiveCrowdfunding;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPic() {
        return Pic;
    }

    public double getPrice() {
        return Price;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public int getStock() {
        return Stock;
    }

    public String getAppId() {
        return AppId;
    }

    public boolean isIsActiveCrowdfunding() {
        return IsActiveCrowdfunding;
    }
}
