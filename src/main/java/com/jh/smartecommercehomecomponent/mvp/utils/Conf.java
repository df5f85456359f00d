/*
 * Builds the request URLs for the home screen by appending endpoint paths to base addresses that
 * AddressConfig looks up by key. Three base keys are used: a goods address for most endpoints, an
 * H5 address, and a token-refresh address. Paths are joined to the base with no separator added,
 * so the configured value decides where the slash falls. Some builders add query parameters read
 * at call time from login state, user role, store id and the current location area code, so the
 * same call can return different URLs as that state changes. Nothing is cached, and each call
 * reads the address again.
 */
package com.jh.smartecommercehomecomponent.mvp.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.qgp.utils.SmartLBSUtils;
import com.jh.qgp.utils.Utils;

public class Conf {


    /**
     * Base for every builder here except getUserAuth and getTokenUrl.
     */
    private static String getMainUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    public static String getMainH5Url() {
        return AddressConfig.getInstance().getAddress("ShopH5Address");
    }

    private static String getRefreshTokenUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }

    //获取token
    public static String getTokenUrl() {
        // This is the only path that starts with its own slash; the goods-based paths below start
        // without one.
        return getRefreshTokenUrl() + "/mobToken/Refresh";
    }



    public static String getHomeBannerUrl() {
        return getMainUrl() + "api/CarouselAds";
    }

    public static String getCurrencyUrl(){
        return getMainUrl() + "eps/Products/Currency";
    }

    public static String getVajraDistrictUrl(){
        return getMainUrl() + "Api/App/DiamondZone";
    }

    public static String getNewsHeadLinesUrl(){
        return getMainUrl() + "api/App/Headline";
    }

    public static String getAdUrl(){
        return getMainUrl() + "Api/App/AdMenus";
    }

    public static String getClassUrl(){
        return getMainUrl() + "api/Categories/home";
    }

    /**
     * Example: categoryCode "A1" and page 2 give base +
     * "api/Products?categoryCode=A1&page=2&userId=…&roleName=…&limit=20", followed by storeId and
     * areaCode only when each one is non-empty. categoryCode is appended without encoding.
     */
    public static String getProductListUrl(String categoryCode, int page) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(Conf.getMainUrl());
        sBuilder.append("api/Products?");
        sBuilder.append("categoryCode=");
        sBuilder.append(categoryCode);
        sBuilder.append("&page=");
        sBuilder.append(page);
        //登录用户id
        sBuilder.append("&userId=");
        // Uses getLastUserId rather than the isUserLogin/getLoginUserId pair used by getLayout, so
        // userId is appended with no login check.
        sBuilder.append(ILoginService.getIntance().getLastUserId());
        //角色
        sBuilder.append("&roleName=");
        // Only the role is passed through Uri.encode, so reserved characters in it cannot split
        // the query.
        sBuilder.append(Uri.encode(Utils.getUserRole()));
        sBuilder.append("&limit=");
        sBuilder.append(20);

        String storeId = Utils.getStoreId();
        if (!TextUtils.isEmpty(storeId)) {
            sBuilder.append("&storeId=");
            sBuilder.append(storeId);
        }
        // The area code comes from the location helper, so the list can differ by region when a
        // code is available.
        String curAdCode = SmartLBSUtils.getInstance().getSmartAdCode();
        if (!TextUtils.isEmpty(curAdCode)) {
            sBuilder.append("&areaCode=");
            sBuilder.append(curAdCode);
        }
        return sBuilder.toString();
    }

    /**
     * productId goes into the path unencoded. roleName is always the first query parameter, which
     * is why storeId can safely begin with '&'.
     */
    public static String getProductSkuUrl(String productId) {

        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(Conf.getMainUrl());
        sBuilder.append("api/Products/");
        sBuilder.append(productId);
        sBuilder.append("/Sku");
        sBuilder.append("?roleName=");
        sBuilder.append(Uri.encode(Utils.getUserRole()));
        //门店id
        String storeId = Utils.getStoreId() ;
        if(!TextUtils.isEmpty(storeId)){
            sBuilder.append("&storeId=");
            sBuilder.append(storeId);
        }
        return sBuilder.toString();
    }
    public static String getLayout() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(Conf.getMainUrl());
        sBuilder.append("Api/App/Layout");
        // When nobody is logged in, the URL has no query string at all.
        if (ILoginService.getIntance().isUserLogin()) {
            sBuilder.append("?userId=");
            sBuilder.append(ILoginService.getIntance().getLoginUserId());
        }

        return sBuilder.toString();
    }
    public static String getShopCartNum(){
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(Conf.getMainUrl());
        sBuilder.append("api/ShoppingCart/Products/CountJson");
        if (ILoginService.getIntance().isUserLogin()) {
            sBuilder.append("?userId=");
            sBuilder.append(ILoginService.getIntance().getLoginUserId());
        }

        return  sBuilder.toString();
    }
    public static String getUserAuth(){
        // Built on the H5 base, with the login user id as the last path segment and no login
        // check.
        return  getMainH5Url()+"ocp/api/SaveOrder/BuyAuth/"+ ILoginService.getIntance().getLoginUserId();
    }
    public static String getInteractiveMessage(String productId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getMainUrl());
        stringBuilder.append("oap/api/OrderManage/InteractiveMessage");
        // An empty or null productId gives the bare endpoint with no query.
        if (!TextUtils.isEmpty(productId)) {
            stringBuilder.append("?productId=");
            stringBuilder.append(productId);
        }
        return stringBuilder.toString();
    }
    public static String getMapRecommendStoreGoods() {
        return getMainUrl() + "api/Store/Products";
    }
    public static String getProfile() {
        return  getMainUrl()+"oap/api/Profile/Balance";
    }
}
