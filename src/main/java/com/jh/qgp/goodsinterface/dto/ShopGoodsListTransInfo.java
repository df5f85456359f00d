package com.jh.qgp.goodsinterface.dto;

import java.io.Serializable;

/**
 * Which shop's goods list to open; a null shop means the app's own.
 */
public class ShopGoodsListTransInfo implements Serializable {
    private final String shopAppId;
    private final String shopName;
    private final String shopLogo;

    public ShopGoodsListTransInfo(String shopAppId, String shopName, String shopLogo) {
        this.shopAppId = shopAppId;
        this.shopName = shopName;
        this.shopLogo = shopLogo;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
