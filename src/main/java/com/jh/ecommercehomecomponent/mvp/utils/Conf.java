/*
 * Builds the URLs for the store home's requests by joining base addresses read from AddressConfig
 * with fixed API paths, plus query strings for the product list and SKU calls that carry the
 * current user, role, store and city. Every method reads the configuration and login state at call
 * time, so results follow whatever those return at that moment.
 */
package com.jh.ecommercehomecomponent.mvp.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.utils.Utils;

public class Conf {
    // 商城主域名
    private static String getMainUrl() {
        // Paths are appended to this address with no separator, so the configured ShopGoodsAddress
        // must end with a slash for the getters below to form valid URLs.
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    public static String getMainH5Url() {
        return AddressConfig.getInstance().getAddress("ShopH5Address");
    }

    // 刷新token域名重用自助点菜那块
    private static String getRefreshTokenUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }

    /**
     * 刷新token
     */
    public static String getTokenUrl() {
        // This path adds its own leading slash, unlike the shop paths, so a configured value
        // ending in a slash yields a double slash.
        return getRefreshTokenUrl() + "/mobToken/Refresh";
    }

    /**
     * home页面轮播的广告图
     */
    public static String getHomeBannerUrl() {
        return getMainUrl() + "api/CarouselAds";
    }

    /**
     * home页面金刚区
     */
    public static String getVajraDistrictUrl() {
        return getMainUrl() + "Api/App/DiamondZone";
    }

    /**
     * home页面新闻头条
     */
    public static String getNewsHeadLinesUrl() {
        return getMainUrl() + "api/App/Headline";
    }

    /**
     * 广告接口
     */
    public static String getAdUrl() {
        return getMainUrl() + "Api/App/AdMenus?v=btp";
    }

    /**
     * 分类接口
     */
    public static String getClassUrl() {
        return getMainUrl() + "api/Categories/home";
    }

    /**
     * 商品列表
     * @param categoryCode
     * @param page
     */
    public static String getProductListUrl(String categoryCode, int page) {
        // Values other than roleName go in without URL encoding, so categoryCode and the ids must be
        // valid in a query string. For example, categoryCode "A1" and page 2 give
        // "...api/Products?categoryCode=A1&page=2&userId=...&roleName=...&limit=20&v=btp". Page
        // size is fixed at 20.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getMainUrl());
        stringBuilder.append("api/Products?");
        stringBuilder.append("categoryCode=");
        stringBuilder.append(categoryCode);
        stringBuilder.append("&page=");
        stringBuilder.append(page);
        stringBuilder.append("&userId=");
        stringBuilder.append(ILoginService.getIntance().getLastUserId());
        stringBuilder.append("&roleName=");
        stringBuilder.append(Uri.encode(Utils.getUserRole()));
        stringBuilder.append("&limit=20");
        // storeId and areaCode are added only when non-empty, so the parameters are omitted
        // entirely rather than sent blank.
        if (!TextUtils.isEmpty(Utils.getStoreId())) {
            stringBuilder.append("&storeId=");
            stringBuilder.append(Utils.getStoreId());
        }
        if (!TextUtils.isEmpty(CoreApi.getInstance().getCityCode()))
        {
            stringBuilder.append("&areaCode=");
            stringBuilder.append(CoreApi.getInstance().getCityCode());
        }
        stringBuilder.append("&v=btp");
        return stringBuilder.toString();
    }

    /**
     * 商品SKU
     * @param goodsId
     */
    public static String getProductSkuUrl(String goodsId) {
        // For goodsId "G1" this gives "<base>api/Products/G1/Sku?roleName=<encoded role>",
        // followed by "&storeId=..." when a store id is set; goodsId is inserted into the path
        // unencoded.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getMainUrl());
        stringBuilder.append("api/Products/");
        stringBuilder.append(goodsId);
        stringBuilder.append("/Sku");
        stringBuilder.append("?roleName=");
        stringBuilder.append(Uri.encode(Utils.getUserRole()));
        if (!TextUtils.isEmpty(Utils.getStoreId())) {
            stringBuilder.append("&storeId=");
            stringBuilder.append(Utils.getStoreId());
        }
        return stringBuilder.toString();
    }

    /**
     * @return 获取布局顺序
     */
    public static String getLayout() {
        return getMainUrl() + "Api/App/Layout?v=btp";
    }
}
