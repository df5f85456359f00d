package com.jh.qgp.goods.dto.shop;

import java.util.List;

/**
 * A page of a shop's goods, with the shop's name.
 */
public class ShopGoodsResDTO {
    private String AppName;
    private List<CommodityListDTO> CommodityList;

    public String getAppName() {
        return AppName;
    }

    public List<CommodityListDTO> getCommodityList() {
        return CommodityList;
    }
}
