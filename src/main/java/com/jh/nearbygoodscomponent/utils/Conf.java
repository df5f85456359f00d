/*
 * Builds request URLs for goods and store queries by joining base addresses looked up in
 * AddressConfig with fixed paths. The product search URL is built in a static StringBuilder that
 * each call empties and refills, adding optional filters only when they are present. handleStr
 * joins the shop ids with commas for that URL.
 */
package com.jh.nearbygoodscomponent.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AddressConfig;
import com.jh.qgp.utils.Utils;

import java.util.List;

/**
 * 商品相关url摘要
 */

public class Conf {

    private static String getIuStoreAddress(){
        return AddressConfig.getInstance().getAddress("IuStoreAddress");
    }

    private static String getShopGoodsAddress(){
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    //获取门店筛选信息
    public static String getStoreFilterInfosUrl(){
        return  AddressConfig.getInstance().getAddress("TVDeviceAddress")+"StoreQuery/getStoreFilterInfos";
    }

    /**
     * 查询商品列表---原始
     */
    private static StringBuilder sb;
    public static String getGoodsListSearch(String areaCode, String cityCode,
                                            String distance, boolean hasStock, String key, String lat, String lon,
                                            String maxPrice,String minPrice, int page,
                                            String sorting, List<String> shopIds) {
        if (sb == null) {
            sb = new StringBuilder();
        }
        // The builder is shared across calls, so it is cleared first; toString at the end returns
        // a separate String, so later calls don't change earlier results.
        sb.delete(0,sb.length());
        // Page size is fixed at 20 and the role name is URL-encoded; these base parameters are
        // added on every call.
        sb.append(getShopGoodsAddress())
                .append("api/Products/Search?")
                .append("page=").append(page)
                .append("&limit=").append(20)
                .append("&roleName=").append(Uri.encode(Utils.getUserRole()))
                .append("&v=").append("0").append("&hasStock=").append(hasStock);

        Log.e("yyy",areaCode+"---------");
        if (!TextUtils.isEmpty(areaCode)) {
            sb.append("&areaCode=").append(areaCode);
        }

        if (!TextUtils.isEmpty(cityCode)) {
            sb.append("&cityCode=").append(cityCode);
        }

        String storeId = Utils.getStoreId();
        if (!TextUtils.isEmpty(storeId)) {
            sb.append("&storeId=").append(storeId);
        }

        // Distance arrives as a numeric string and is sent divided by 1000 with integer division,
        // e.g. "2500" becomes 2; a non-numeric value makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(distance)) {
            sb.append("&distance=").append(Integer.parseInt(distance)/1000);
        }

        if (!TextUtils.isEmpty(key)) {
            sb.append("&key=").append(Uri.encode(key));
        }

        if (!TextUtils.isEmpty(lat)) {
            sb.append("&lat=").append(lat);
        }

        if (!TextUtils.isEmpty(lon)) {
            sb.append("&lon=").append(lon);
        }

        if (!TextUtils.isEmpty(maxPrice)) {
            sb.append("&maxPrice=").append(maxPrice);
        }

        if (!TextUtils.isEmpty(minPrice)) {
            sb.append("&minPrice=").append(minPrice);
        }

        if (!TextUtils.isEmpty(sorting)){
            sb.append("&sorting=").append(sorting);
        }

        // shopIds must not be null, since size is called on it; an empty list adds no shopIds
        // parameter, which also keeps handleStr from running on an empty list.
        if (shopIds.size() > 0) {
            sb.append("&shopIds=").append(handleStr(shopIds));
        }
        return sb.toString();
    }

    private static StringBuilder strSb;
    private static String handleStr(List<String> ids) {
        if (strSb == null) {
            strSb = new StringBuilder();
        }
        strSb.delete(0,strSb.length());
        for (int i = 0,size = ids.size(); i < size; i++) {
            strSb.append(ids.get(i)).append(",");
        }
        // Removes the trailing comma left by the loop, e.g. ["a","b"] gives "a,b"; an empty list
        // would make this index -1, so callers pass at least one id.
        strSb.deleteCharAt(strSb.length() - 1);
        return strSb.toString();
    }
}
