/*
 * Holds which user and which app a shopping-cart count request is for.
 */
package com.jh.qgp.goods.dto.shoppingcart;

/**
 * 购物车商品数的请求
 */
public class GetShoppingCartNumReqDTO {
    private String appId;
    private String userId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
