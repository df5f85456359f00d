/*
 * Builds the HTTP endpoint URLs for the product-details screens by joining base addresses from
 * AddressConfig with fixed paths and query strings. The two token-refresh URLs come from one
 * configured address. Every product, cart, coupon, follow, comment, partner and promotion URL
 * comes from a second address, and an H5 address is returned unchanged. Several builders read the
 * current user role, store ID and login state at call time, so the same arguments can give
 * different URLs as that state changes.
 */
package com.jh.smartecommproductdetailscomponent.net;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.qgp.utils.Utils;

public class Conf {

    /**
     * Base for both token endpoints; the paths joined to it start with a slash, unlike those
     * joined to getMainUrl.
     */
    private static String getRefreshTokenUrl() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }

    public static String getTokenUrl() {
        return getRefreshTokenUrl() + "/mobToken/Refresh";
    }


    public static String getNewRefreshTokenUrl() {
        return getRefreshTokenUrl() + "/mobToken/GetNewRefreshToken";
    }

    /**
     * Paths joined to this base carry no leading slash, so any separator must come from the
     * configured address itself.
     */
    private static String getMainUrl(){
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    public static String getH5MainUrl() {
        return AddressConfig.getInstance().getAddress("ShopH5Address");
    }

    public static String getCurrencyUrl() {
        return getMainUrl() + "eps/Products/Currency";
    }

    /**
     * roleName is always present, so every later parameter opens with '&'. storeId, skuId and
     * userId are each optional: with productId "p1", an empty skuId, no store and no login, the
     * result is base + "api/Products/p1/Details?roleName=" + role.
     */
    public static String getProductDetailsUrl(String productId, String skuId) {
        StringBuilder builder = new StringBuilder();
        builder.append(getMainUrl());
        builder.append("api/Products/");
        builder.append(productId);
        builder.append("/Details?");
        builder.append("roleName=");
        builder.append(Utils.getUserRole());
        if (!TextUtils.isEmpty(Utils.getStoreId())) {
            builder.append("&storeId=");
            builder.append(Utils.getStoreId());
        }
        // skuId is left out when it is empty or equals the all-zero GUID constant compared here.
        if (!TextUtils.isEmpty(skuId) && !"00000000-0000-0000-0000-000000000000".equals(skuId)) {
            builder.append("&");
            builder.append("skuId=");
            builder.append(skuId);
        }
        if (ILoginService.getIntance().isUserLogin()) {
            builder.append("&userId=");
            builder.append(ILoginService.getIntance().getLoginUserId());
        }
        return builder.toString();
    }

    /**
     * userId is the only parameter, so it opens the query with '?'. When nobody is logged in the
     * URL has no query at all.
     */
    public static String getShopCartNum() {
        StringBuilder builder = new StringBuilder();
        builder.append(getMainUrl());
        builder.append("api/ShoppingCart/Products/CountJson");
        if (ILoginService.getIntance().isUserLogin()) {
            builder.append("?userId=");
            builder.append(ILoginService.getIntance().getLoginUserId());
        }
        return builder.toString();
    }


    public static String addCartGoods() {
        return getMainUrl() + "api/ShoppingCart/Products";
    }


    public static String checkPro() {
        // storeId is appended whatever its value, unlike in getProductDetailsUrl, where an empty
        // store ID is skipped.
        return getMainUrl() + "api/Products/Validation?roleName=" + Utils.getUserRole() + "&storeId=" + Utils.getStoreId();
    }


    /**
     * The proId argument is sent as the appId parameter, and type as attentionType.
     */
    public static String isFollowProUrl(String proId, int type) {
        return getMainUrl() + "fms/api/ShopSet/AttentionState?appId=" + proId + "&attentionType=" + type;
    }

    public static String followOrCancelUrl() {
        return getMainUrl() + "fms/api/ShopSet/ShopAttention";
    }


    public static String getCoupon() {
        return getMainUrl() + "sms/api/UserCoupon/Create";
    }

    public static String getFreightUrl(String id) {
        return getMainUrl() + "api/Products/" + id + "/Freight";
    }


    public static String getCommentState(String id) {
        return getMainUrl() + "api/Products/" + id + "/CommentStatis";
    }

    /**
     * Example: getComment("p1", 10, 2, 0) gives base +
     * "api/Products/p1/Comments?limit=10&page=2&type=0".
     */
    public static String getComment(String id, int pageSize, int currentPage, int type) {
        return getMainUrl() + "api/Products/" + id + "/Comments?limit=" + pageSize + "&page=" + currentPage + "&type=" + type;
    }

    public static String getInteractiveMessage(String id) {
        StringBuilder builder = new StringBuilder();
        builder.append(getMainUrl());
        builder.append("oap/api/OrderManage/InteractiveMessage");
        // With a null or empty id the whole query string is omitted.
        if (!TextUtils.isEmpty(id)) {
            builder.append("?productId=");
            builder.append(id);
        }
        return builder.toString();
    }


    public static String getIsPartner() {
        return getMainUrl() + "MSC/api/Partners/Check";
    }


    /**
     * count always opens the query, so skuId and userId follow with '&'. Here the user comes from
     * the caller, not from the login state; getPromotionInfo("p1", "s1", 2, null) gives base +
     * "api/Products/p1/Discount?count=2&skuId=s1".
     */
    public static String getPromotionInfo(String id, String skuId, int count, String userId) {
        StringBuilder builder = new StringBuilder();
        builder.append(getMainUrl());
        builder.append("api/Products/");
        builder.append(id);
        builder.append("/Discount?count=");
        builder.append(count);
        if (!TextUtils.isEmpty(skuId) && !"00000000-0000-0000-0000-000000000000".equals(skuId)) {
            builder.append("&skuId=");
            builder.append(skuId);
        }
        if (!TextUtils.isEmpty(userId)) {
            builder.append("&userId=");
            builder.append(userId);
        }
        return builder.toString();
    }

    /**
     * Same query rules as getPromotionInfo, but under the shopping-cart path and with userId taken
     * from the current login.
     */
    public static String getRealPromotionInfo(String id, String skuId, int count) {
        StringBuilder builder = new StringBuilder();
        builder.append(getMainUrl());
        builder.append("api/ShoppingCart/Products/");
        builder.append(id);
        builder.append("/Discount?count=");
        builder.append(count);
        if (!TextUtils.isEmpty(skuId) && !"00000000-0000-0000-0000-000000000000".equals(skuId)) {
            builder.append("&skuId=");
            builder.append(skuId);
        }
        if (ILoginService.getIntance().isUserLogin()) {
            builder.append("&userId=");
            builder.append(ILoginService.getIntance().getLoginUserId());
        }
        return builder.toString();

    }
}
