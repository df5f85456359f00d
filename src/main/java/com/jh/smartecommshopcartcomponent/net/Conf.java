/*
 * Builds the cart component's request URLs by joining base addresses, looked up by key from
 * AddressConfig, with fixed API paths and query parameters. Query values come from Utils,
 * SmartLBSUtils and ILoginService at call time, so each URL reflects the current role, store, area
 * and login state. In the builders with a query string, one parameter is always written first
 * right after "?". The optional parameters follow with "&" and are added only when their value is
 * non-empty.
 */
package com.jh.smartecommshopcartcomponent.net;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.qgp.utils.SmartLBSUtils;
import com.jh.qgp.utils.Utils;

/**
 * 配置
 */
public class Conf {

    private static String getRefreshTokenUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }

    /**
     * 刷新token url
     */
    public static String getTokenUrl() {
        // This path begins with a slash, while the paths joined to the "ShopGoodsAddress" base do
        // not, because each base is joined to its path with no separator added.
        return getRefreshTokenUrl() + "/mobToken/Refresh";
    }

    /**
     * 获取商城币种配置
     */
    public static String getCurrencyUrl() {
        return getMainUrl() + "eps/Products/Currency";
    }

    private static String getMainUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    public static String getH5MainUrl() {
        return AddressConfig.getInstance().getAddress("ShopH5Address");
    }

    /**
     * 购物车相关
     */
    public static String getShopCartProUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(getMainUrl());
        // roleName is always written first so each optional parameter below can start with "&".
        // With a store but no area code, the result ends like "...Products?roleName=R&storeId=S".
        sb.append("api/ShoppingCart/Products?");
        sb.append("roleName=");
        sb.append(Utils.getUserRole());
        if (!TextUtils.isEmpty(Utils.getStoreId())) {
            sb.append("&storeId=");
            sb.append(Utils.getStoreId());
        }
        if(!TextUtils.isEmpty(SmartLBSUtils.getInstance().getSmartAdCode())){
            sb.append("&areaCode=");
            sb.append(SmartLBSUtils.getInstance().getSmartAdCode());
        }
        return sb.toString();
    }

    public static String modifyShopNum(String productId) {
        return getMainUrl() + "api/ShoppingCart/Products/" + productId + "/number";
    }

    public static String modifyShopSkuId() {
        return getMainUrl() + "api/ShoppingCart/Products/EditShoppingCartSku";
    }

    public static String deleteBatchGood() {
        return getMainUrl() + "api/ShoppingCart/Products/batch";
    }

    public static String invalidProductsGood() {
        return getMainUrl() + "api/ShoppingCart/Products/InvalidProducts";
    }

    /**
     * 确认订单
     */

    public static String checkPro() {
        // Unlike the other builders, storeId is appended even when empty, so this query always
        // carries both keys.
        return getMainUrl() + "api/Products/Validation?roleName=" + Utils.getUserRole() +
                "&storeId=" + Utils.getStoreId() ;
    }



    /**
     * 获取商品详情接口
     * @param prodId 商品 id
     * @param skuId  商品 sku id
     */
    public static String getProductDetailsUrl(String prodId, String skuId) {
        StringBuilder sb = new StringBuilder();
        sb.append(getMainUrl());
        sb.append("api/Products/");
        sb.append(prodId);
        sb.append("/Summary?");
        sb.append("roleName=");
        sb.append(Utils.getUserRole());
        if (!TextUtils.isEmpty(Utils.getStoreId())) {
            sb.append("&storeId=");
            sb.append(Utils.getStoreId());
        }
        // The sku id is left out when it is empty and also when it equals the all-zero id string.
        if (!TextUtils.isEmpty(skuId) && !"00000000-0000-0000-0000-000000000000".equals(skuId)) {
            sb.append("&skuId=");
            sb.append(skuId);
        }
        // userId is sent only for a logged-in user, so anonymous requests carry no user parameter.
        if(ILoginService.getIntance().isUserLogin()){
            sb.append("&userId=");
            sb.append(ILoginService.getIntance().getLoginUserId());
        }
        return sb.toString();
    }

    public static String getPromotionInfo(String productId,String skuId,int number){
        StringBuilder sb = new StringBuilder();
        sb.append(getMainUrl());
        sb.append("api/ShoppingCart/Products/");
        sb.append(productId);
        sb.append("/Discount?");
        sb.append("count=");
        sb.append(number);
        // Here any non-empty sku id is sent, including the all-zero id that getProductDetailsUrl
        // skips.
        if (!TextUtils.isEmpty(skuId)) {
            sb.append("&skuId=");
            sb.append(skuId);
        }
        if(ILoginService.getIntance().isUserLogin()){
            sb.append("&userId=");
            sb.append(ILoginService.getIntance().getLoginUserId());
        }
        return sb.toString();
    }
}
