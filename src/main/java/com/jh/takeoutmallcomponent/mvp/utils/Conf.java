/*
 * Builds the request URLs for the takeout screens by joining fixed paths onto base addresses that
 * AddressConfig looks up by key. Three private getters each read one base under its own key, and
 * every public method starts from one of them, so a base is read again on each call and nothing is
 * cached. Most methods return a constant path; getTakeOutShopListUrl and getPlaceAroundUrl also
 * build query strings, adding optional parameters only when they are non-empty.
 */
package com.jh.takeoutmallcomponent.mvp.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;

public class Conf {

    /**
     * Paths joined to the refresh-token base begin with a slash, while those joined to the other
     * two bases do not, so each result depends on how its configured base ends.
     */
    public static String getTokenUrl() {
        return getRefreshTokenUrl() + "/mobToken/Refresh";
    }

    /**
     * 根据之前账号 获取新refreshToken 的接口地址
     */
    public static String getNewRefreshTokenUrl(){
        return getRefreshTokenUrl() + "/mobToken/GetNewRefreshToken";
    }



    private static String getRefreshTokenUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }

    /**
     * 获取外卖主地址
     */
    private static String getTakeOutMainUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMeal");
    }

    /**
     * 外卖商城主地址
     */
    private static String getTakeOutMallMainUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }


    /**
     * 外卖热词列表接口
     */
    public static String getHotWordListUrl() {

        return getTakeOutMainUrl() + "fms/api/CateringHotwords/GetTakeOutList";
    }

    /**
     * 外卖商家列表接口，空参数不拼接
     *
     * @param categoryIds  分类id
     * @param deliveryTime 配送时间
     * @param distance     商家距离
     * @param key          搜索关键词
     * @param lat          纬度
     * @param lon          经度
     * @param limit        每页数量
     * @param page         第几页
     * @param sorting      排序
     */
    public static String getTakeOutShopListUrl(String categoryIds, String deliveryTime, String distance, String key
            , String lat, String lon, int limit, int page, String sorting) {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Conf.getTakeOutMallMainUrl());
        stringBuilder.append("api/Takeaway/Shops");
        // page and limit are always sent; the other parameters only when non-empty. Values other
        // than key are appended as given, with no URL encoding. For example, page 1, limit 20
        // and key "rice" give "<base>api/Takeaway/Shops?page=1&limit=20&key=rice".
        stringBuilder.append("?page=");
        stringBuilder.append(page);
        stringBuilder.append("&limit=");
        stringBuilder.append(limit);

        // TextUtils.isEmpty treats null and the empty string alike, so a caller can pass either to
        // leave a parameter out.
        if (!TextUtils.isEmpty(categoryIds)) {
            stringBuilder.append("&categoryIds=");
            stringBuilder.append(categoryIds);
        }

        if (!TextUtils.isEmpty(deliveryTime)) {
            stringBuilder.append("&deliveryTime=");
            stringBuilder.append(deliveryTime);
        }

        if (!TextUtils.isEmpty(distance)) {
            stringBuilder.append("&distance=");
            stringBuilder.append(distance);
        }

        if (!TextUtils.isEmpty(key)) {
            stringBuilder.append("&key=");
            stringBuilder.append(Uri.encode(key));
        }

        if (!TextUtils.isEmpty(lat)) {
            stringBuilder.append("&lat=");
            stringBuilder.append(lat);
        }

        if (!TextUtils.isEmpty(lon)) {
            stringBuilder.append("&lon=");
            stringBuilder.append(lon);
        }

        if (!TextUtils.isEmpty(sorting)) {
            stringBuilder.append("&sorting=");
            stringBuilder.append(sorting);
        }

        return stringBuilder.toString();
    }

    /**
     * 获取外卖排序的url
     */
    public static String getTakeOutSortUrl() {
        return getTakeOutMallMainUrl() + "api/Takeaway/SortingOptions";
    }

    /**
     * 获取外卖速度的url
     */
    public static String getTakeOutSpeedUrl() {
        return getTakeOutMallMainUrl() + "api/Takeaway/SpeedOptions";
    }

    /**
     * 外卖分类url
     */
    public static String getTakeOutClassifiesUrl() {
        return getTakeOutMainUrl() + "fms/api/TakeOut/IndexClassifies";
    }


    /**
     * 收货地址列表url，num为空时不拼接
     */
    public static String getMyAddressUrl(String num) {
        // With num "5" this returns "<base>fms/api/DeliveryAddress/GetList/5"; with a null or
        // empty num the URL ends at "GetList/", keeping the trailing slash.
        if (!TextUtils.isEmpty(num)) {
            return getTakeOutMainUrl() + "fms/api/DeliveryAddress/GetList/" + num;
        } else {
            return getTakeOutMainUrl() + "fms/api/DeliveryAddress/GetList/";
        }
    }


    /**
     * 获取周围地址
     *
     * @param key   关键字
     * @param city  城市 (例如:北京市)
     * @param Point 经纬度
     * @return 拼接好之后的链接
     */
    public static String getPlaceAroundUrl(String key, String city, String Point) {
        // Unlike the shop list, keywords is always sent and appended without encoding, so a null
        // key becomes the text "null"; city and location are added only when non-empty, also as
        // given. For example key "cafe" and point "116.4,39.9" with no city give
        // "<base>fms/api/TakeOut/GetPlaceAround?keywords=cafe&location=116.4,39.9".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getTakeOutMainUrl());
        stringBuilder.append("fms/api/TakeOut/GetPlaceAround?");
        stringBuilder.append("keywords=");
        stringBuilder.append(key);

        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append("&city=");
            stringBuilder.append(city);
        }

        if (!TextUtils.isEmpty(Point)) {
            stringBuilder.append("&location=");
            stringBuilder.append(Point);
        }

        return stringBuilder.toString();
    }

}
