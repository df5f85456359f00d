/*
 * Supplies the endpoint URLs for restaurant seating, ordering, merchant signing and stored-value
 * card settings. Each method joins one of two base addresses, the restaurant address or the shop
 * goods address, with a fixed path. Both bases are read from AddressConfig at call time, so a
 * changed configuration takes effect on the next call. The paths have no leading slash, so the
 * separator comes from the base address.
 */
package com.jh.net;

import com.jh.common.app.application.AddressConfig;

/**
 * Http请求接口地址
 */

public class HttpUrl {

    // 新餐饮
    private static String getNewRestaurantAddress() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMeal");
    }

    private static String getMainUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    // 获取座位样式-----原始
    public static String getTableList() {

        return getNewRestaurantAddress() + "fms/api/PositionManage/Get";
    }

    // 选择座位-----原始
    public static String selectTableId(String tableId) {

        // tableId goes into the path unencoded, e.g. "12" gives .../PositionManage/12/select.
        return getNewRestaurantAddress() + "fms/api/PositionManage/" + tableId
                + "/select";
    }

    // 取消餐桌及桌号解绑-----原始
    public static String batchReleaseTableIds() {

        return getNewRestaurantAddress()
                + "fms/api/PositionManage/BatchRelease";
    }

    // 新餐饮附加匹配设置---原始
    public static String getSurcharge() {
        return getNewRestaurantAddress() + "fms/api/BaseSettings";
    }

    // 设置预约时间页-----原始
    public static String getTimeOfAppointmentUrl() {

        return getNewRestaurantAddress() + "fms/api/BookingSetting";
    }

    public static String getMealShopList() {
        // userType=1 is a fixed query value that the search URL below also uses.
        return getNewRestaurantAddress() + "pms/api/Products?userType=1";
    }

    public static String getMealShopListSearch(String key) {
        // key is appended without encoding, unlike the search in Conf, so characters such as & or
        // spaces reach the URL exactly as passed.
        return getNewRestaurantAddress()
                + "pms/api/Products/Search?userType=1&key=" + key;
    }

    public static String isCanSureOrder() {
        return getNewRestaurantAddress() + "pms/api/Products/Validation";
    }

    public static String sureOrder() {
        // Order submission uses the shop goods base, not the restaurant base, as do the coupon,
        // SMS, tip, store and stored-value endpoints below.
        return getMainUrl() + "oap/api/OrderManage";
    }

    /** 获取抹零设置 */
    public static String getClosingMode() {
        return getNewRestaurantAddress()
                + "fms/api/BaseSettings/ClosingMode";
    }

    /**
     * 获取会员优惠券信息
     */
    public static String getCouponInfoUrl() {
        return getMainUrl() + "oap/api/OrderManage/Discounts";
    }

    /**
     * 获取短信验证码
     */
    public static String getSmsCode(String mobile) {
        // mobile is concatenated into the query string as given.
        return getMainUrl() + "oap/api/Orders/SendMessage?mobile=" + mobile;
    }

    /**
     * 获取创建订单提示
     */
    public static String getTip() {
        return getMainUrl() + "mms/api/activity/description";
    }

    // 获取座位订单号-----原始
    public static String getNo() {
        return getNewRestaurantAddress() + "fms/api/PositionManage/GetPositionOrderNo";
    }

    // 签收详情及操作签收---原始
    public static String getSignInfo(String index) {
        // index becomes the type query parameter, e.g. "1" gives ...Merchant/Sign?type=1;
        // applySign uses the same path without it.
        return getNewRestaurantAddress() + "fms/api/Merchant/Sign?type="
                + index;
    }

    // 获取已签收页面详情---原始
    public static String getSignSuccessInfo(String index) {
        return getNewRestaurantAddress()
                + "fms/api/Merchant/Sign/SuccessInfo?type=" + index;
    }

    // 申请商家服务---原始
    public static String applySign() {
        return getNewRestaurantAddress() + "fms/api/Merchant/Sign";
    }

    /** 获取分店id */
    public static String getShopIdByStoreId(String storeId) {
        return getMainUrl() + "api/Store/GetShopIdByStoreId" + "?storeId=" + storeId;
    }

    /** 获取充值配置 */
    public static String getMemRechargeConfig() {
        return getMainUrl() + "oap/api/ValueCardManage/Config";
    }

    /** 修改充值配置排序 */
    public static String getMemExchangeSort() {
        return getMainUrl() + "oap/api/ValueCardManage/Config/Recharge/Sort";
    }

    /** 删除充值配置 */
    public static String deleteRecharge(String id) {
        // The id goes in the query string of the same path that createMemConfig uses, so the two
        // URLs differ only by that parameter.
        return getMainUrl() + "oap/api/ValueCardManage/Config/Recharge" + "?id=" + id;
    }

    /** 创建充值设置 */
    public static String createMemConfig() {
        return getMainUrl() + "oap/api/ValueCardManage/Config/Recharge";
    }

    /** 记账本流水明细 */
    public static String memValueTransFlow() {
        return getMainUrl() + "oap/api/ValueCardManage/Bill";
    }
}
