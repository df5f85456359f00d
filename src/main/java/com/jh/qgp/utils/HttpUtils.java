package com.jh.qgp.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * The addresses of the goods services that the qgp framework's own views call.
 */
public class HttpUtils {
    /** The share content of a product or shop (the share version 1). */
    public static String getShareContentUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Share/GetShareContent";
    }

    /** The goods recommended to a store's role. */
    public static String getSmartRecommendGood(String storeId, String roleName) {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Products/Recommend?storeId=" + storeId
                + "&roleName=" + roleName;
    }

    /** The app's hot search words (POST appId). */
    public static String getHotKeyWordsUrlNew() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Search/HotWords";
    }

    /** A shop's hot search words (query appId, shopId follow). */
    public static String getShopHotKeyWordsUrlNew() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Search/ShopHotWords";
    }

    /** The goods names matching a key (the request's JSON follows). */
    public static String getSearchGoodsByKeywordUrlNew() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Search/Suggest?json=";
    }

    /** The activities recommended on the search screen (POST appId). */
    public static String getRecommoendSearchURL() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Search/RecommendActivities";
    }

    /** A page of goods found (the search's JSON follows). */
    public static String getSearchGoods() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Search/Goods?json=";
    }

    /** A page of a shop's goods (POST search). */
    public static String getShopGoodsUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Shop/Commodities";
    }

    /** Collects a shop (POST). */
    public static String getCollectShopUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Collection/AddShop";
    }

    /** Uncollects (POST search). */
    public static String getDeleteCollectUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Collection/Delete";
    }

    /** Whether a shop is collected (POST). */
    public static String getCheckCollectShopUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Collection/IsShopCollected";
    }

    /** The goods' detail web page, followed by the goods' id. */
    public static String getGoodsInfoWebUrlYJ() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "Mobile/CommodityDetail?commodityId=";
    }

    /** The goods categories (POST {appId}). */
    public static String getGoodsSortInfoUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Category/GetCategories";
    }

    /** The goods categories of the drawer sort (GET ?appId=). */
    public static String getGoodsDrawerSortInfoUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "api/Category/GetDrawerCategories";
    }
}
