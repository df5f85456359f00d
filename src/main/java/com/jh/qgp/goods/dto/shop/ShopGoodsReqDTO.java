package com.jh.qgp.goods.dto.shop;

/**
 * A shop's goods page: the request body.
 */
public class ShopGoodsReqDTO {
    private ShopGoodsReqMainDTO search;

    public void setSearch(ShopGoodsReqMainDTO search) {
        this.search = search;
    }
}
