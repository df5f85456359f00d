/*
 * Builds the request URLs for the order-meal module and the headers sent with every request. Each
 * URL method reads a base address from AddressConfig under one of four keys, then appends a fixed
 * path and the caller's ids or query values by plain string concatenation. Only getCreditors
 * encodes its argument. getAddHttpHeader assembles the token, app, shop and version headers at
 * call time, and getJHRequestSetting wraps them for the network layer. saveToken and
 * getAddHttpHeader share one stored token in SharedPreferences.
 */
package com.jh.ordermeal.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.ordermealinterface.contstants.OrderMealContstants;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class HttpUtils {

    /**
     * The address is looked up in AddressConfig on every call and is not cached here.
     */
    public static String getShopH5Address() {
        return AddressConfig.getInstance().getAddress("ShopH5Address");
    }

    /**
     * 获取主AG地址
     */
    private static String getMainUrl() {
        // This is the base for every oap, pgs and mms path below. Those paths are appended without
        // a leading slash.
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    public static String getNewRestaurantOrderMealAddress() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMeal");
    }

    public static String getNewRestaurantOrderMealRefreshTokenAddress() {
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }


    /**
     * 添加推荐菜浏览量
     */
    public static String addRecommendedDishesSeeCount(String id) {
        // The id is inserted as a raw path segment with no encoding.
        return getNewRestaurantOrderMealAddress() + "/pms/api/Products/recommend/" + id + "/view";
    }

    /**
     * 推荐菜点赞
     */
    public static String startRecommendedDishes(String id) {
        return getNewRestaurantOrderMealAddress() + "/pms/api/Products/recommend/" + id + "/star";
    }

    /**
     * 获取订单列表
     */
    public static String getOrderList() {
        return getMainUrl() + "oap/api/OrderManage";
    }

    /**
     * 获取订单详情
     */
    public static String getPosOrderDetails(String orderId, String orderType) {
        // Both values go into the URL as given. orderType becomes the query parameter.
        return getMainUrl() + "oap/api/PosOrders/" + orderId + "?orderType=" + orderType;
    }

    /**
     * 获取用户信息
     */
    public static String getPosUserInfo(String phone) {
        return getMainUrl() + "oap/api/PosOrders/UserInfo?phoneNumber=" + phone;
    }

    /**
     * 获取支付方式列表
     */
    public static String getPaymentTypes(String orderId) {
        return getMainUrl() + "oap/api/OrderManage/" + orderId + "/PaymentTypes";
    }

    /**
     * 下单-添加优惠券
     */
    public static String addCoupon(String orderId) {
        return getMainUrl() + "oap/api/PosOrders/" + orderId + "/Discounts";
    }

    /**
     * 下单-删除优惠券
     */
    public static String delCoupon(String orderId, String couponId) {
        return getMainUrl() + "oap/api/PosOrders/" + orderId + "/Discounts/" + couponId;
    }

    /**
     * 下单-获取优惠券列表
     */
    public static String getGroupCoupon(String orderId) {
        return getMainUrl() + "oap/api/PosOrders/" + orderId + "/Discounts/GroupCoupon";
    }

    /**
     * 下单-修优惠券
     */
    public static String getCoupon(String orderId) {
        return getMainUrl() + "oap/api/PosOrders/" + orderId + "/Discounts/Coupon";
    }

    /**
     * 下单-绑定/解绑==》用户信息
     */
    public static String getBindOrNoBindUser(String orderId, String phone) {
        StringBuilder url = new StringBuilder();
        url.append(getMainUrl());
        url.append("oap/api/PosOrders/");
        url.append(orderId);
        url.append("/BindUser");
        // When phone is null or empty the query is left off, and the URL ends at /BindUser.
        if (!TextUtils.isEmpty(phone)) {
            url.append("?phoneNumber=");
            url.append(phone);
        }
        return url.toString();
    }

    /**
     * 下单-添加支付方式
     */
    public static String addPayType(String orderId) {
        return getMainUrl() + "oap/api/PosOrders/" + orderId + "/Payments";
    }

    /**
     * 下单-删除支付方式
     */
    public static String delPayType(String orderId, String cardId, String amount) {
        StringBuilder url = new StringBuilder();
        url.append(getMainUrl());
        url.append("oap/api/PosOrders/");
        url.append(orderId);
        url.append("/Payments/");
        url.append(cardId);
        // The amount query is added only for a non-empty amount. Otherwise the URL ends with the
        // cardId segment.
        if (!TextUtils.isEmpty(amount)) {
            url.append("?amount=");
            url.append(amount);
        }
        return url.toString();
    }

    /**
     * 下单-获取储值卡列表
     */
    public static String getCardValue(String userId) {
        return getMainUrl() + "oap/api/PosOrders/ValueCard?userId=" + userId;
    }

    /**
     * 下单-处理状态操作==》接单，打印，重新打印，退款，撤销，打印完成，制作完成，结单==》订单
     */
    public static String handleOperationUrl(String orderId) {
        // orderId is placed after PosOrders/operation. handleOperation below instead places an
        // operation name after OrderManage/operation.
        return getMainUrl() + "oap/api/PosOrders/operation/" + orderId;
    }

    /**
     * 处理状态操作==》订单
     */
    public static String handleOperation(String operation) {
        return getMainUrl() + "oap/api/OrderManage/operation/" + operation;
    }

    /**
     * 处理状态操作==》退菜
     */
    public static String handleFoodOperation() {
        // This path has no parameters; any order data must be sent another way.
        return getMainUrl() + "oap/api/OrderManage/Operation/RefundFood";
    }

    /**
     * 根据订单状态获取原因列表
     */
    public static String getRefundReason(String packageState) {
        // The path joins the restaurant address with no leading slash, while most other paths on
        // this base begin with one.
        return getNewRestaurantOrderMealAddress() + "pms/api/Products/GetRemarksByName?typeName=" + packageState;
    }

    /**
     * 处理状态操作==》开始制作，打印完成，制作完成，撤单，拒单，退单，出单
     */
    public static String handleOrderState(String operation) {
        // The operation value sits between OrderManage/ and /State rather than at the end.
        return getMainUrl() + "oap/api/OrderManage/" + operation + "/State";
    }

    /**
     * 获取订单详情
     */
    public static String getOrderDetails(String orderId) {
        return getMainUrl() + "oap/api/OrderManage/" + orderId;
    }


    /**
     * 取消订单
     */

    public static String cancelOrder(String orderId) {
        // This path and the other /oms/api paths on this base begin with a slash.
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/" + orderId + "/cancel";
    }

    /**
     * 接单
     */
    public static String receiveOrder(String orderId) {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/" + orderId + "/receive";
    }

    /**
     * 结单
     */
    public static String comlpeteOrder(String orderId) {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/" + orderId + "/complete";
    }

    /**
     * 作废订单
     */
    public static String discardOrder(String orderId) {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/" + orderId + "/discard";
    }

    /**
     * 备注订单
     */
    public static String markOrder() {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/AddRemark";
    }

    /**
     * 打印订单
     */
    public static String printTicket() {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/Print";
    }

    /**
     * 获取结账页订单信息
     */
    public static String getCloseAccountOrderInfo() {
        return getMainUrl() + "oap/api/OrderManage/Discounts";
    }


    /**
     * 获取优惠券列表
     */
    public static String getCloseAccountCouponInfo(String orderId, String storeId) {
        // orderId and storeId become two path segments in that order, followed by
        // GetPreferentialData.
        return getNewRestaurantOrderMealAddress() + "/oms/api/SaveOrder/" + orderId + "/" + storeId + "/GetPreferentialData";
    }

    public static String waiterSurePay(String orderId) {
        return getNewRestaurantOrderMealAddress() + "/oms/api/SaveOrder/" + orderId + "/ComfirmPayment";
    }

    /**
     * 获取支付信息
     */
    public static String getPayInfo() {
        return getMainUrl() + "pgs/api/PayOnline/ConfirmPayWayAsync";
    }

    /**
     * 结算
     */
    public static String handlePreOrder() {
        return getMainUrl() + "oap/api/OrderManage/Settlement";
    }

    public static String cashPayMent() {
        return getNewRestaurantOrderMealAddress() + "/oms/api/SaveOrder/cashpayment";
    }

    /**
     * 获取订单总价和优惠明细
     */
    public static String getOrderPriceUrl() {
        return getNewRestaurantOrderMealAddress() + "/oms/api/SaveOrder/GetOrderPriceData";
    }

    /*刷新token*/
    public static String refreshToken() {
        // This uses the separate refresh-token base address, not the restaurant order address.
        return getNewRestaurantOrderMealRefreshTokenAddress() + "/mobToken/Refresh";
    }

    /*追加菜品接单 批量*/
    public static String getBatchReceiveAddDish() {
        // The batch endpoints take no id, unlike getReceiveAddDish and getRejectAddDish below,
        // which embed one order id in the path.
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/BatchReceiveAddDish";
    }
    /* 追加菜品拒单 批量*/
    public static String getBatchRejectAddDish() {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/BatchRejectAddDish";
    }

    public static String getReceiveAddDish(String OrderId) {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/" + OrderId + "/receiveadddish";
    }

    public static String getRejectAddDish(String OrderId) {
        return getNewRestaurantOrderMealAddress() + "/oms/api/OrderManage/" + OrderId + "/rejectadddish";
    }

    public static String getPayType(String orderId) {
        return getMainUrl() + "pgs/api/PayOnline/GetPaymentModeByOrderId?orderId=" + orderId;
    }

    public static String getCodeAddress(String tableName, String phone) {
        // tableName is used as a path segment and phone as the mobile query value.
        return getMainUrl() + "oap/api/OrderManage/" + tableName + "/SendMessage?mobile=" + phone;
    }


    //外卖查询列表
    public static String getTakeOutFoodList() {
        return getNewRestaurantOrderMealAddress() + "oms/api/TakeawayOrder/StoreList";
    }

    //外卖详情
    public static String getTakeOutFoodDetails(String orderId) {
        return getNewRestaurantOrderMealAddress() + "oms/api/TakeawayOrder/My/" + orderId;
    }

    //外卖配送进度
    public static String getTakeOutFoodTrack(String orderId) {
        return getNewRestaurantOrderMealAddress() + "oms/api/TakeawayOrder/GetProgress?orderId=" + orderId;
    }

    //外卖商家备注
    public static String takeOutFoodStoreRemark() {
        return getNewRestaurantOrderMealAddress() + "oms/api/TakeawayOrder/StoreRemark";
    }

    //外卖门店打印
    public static String takeOutFoodPrint() {
        return getNewRestaurantOrderMealAddress() + "oms/api/TakeawayOrder/Print";
    }

    //外卖门店修改订单状态
    public static String changeTakeOutFoodState(String orderId, String fromState, String toState) {
        // The three arguments fill the id, fromState and toState query parameters in that order,
        // none of them encoded.
        return getNewRestaurantOrderMealAddress() + "oms/api/TakeawayOrder/ChangeState?id=" + orderId + "&fromState=" + fromState + "&toState=" + toState;
    }

    /**
     * 获取赊账单列表
     */
    public static String getCreditors(String key) {
        StringBuilder url = new StringBuilder();
        url.append(getNewRestaurantOrderMealAddress());
        url.append("fms/api/Creditors");
        // With an empty key the bare list URL is returned. Otherwise the key is percent-encoded by
        // Uri.encode, so spaces or other reserved characters in the key are escaped.
        if (!TextUtils.isEmpty(key)) {
            url.append("?key=");
            url.append(Uri.encode(key));
        }
        return url.toString();
    }

    /**
     * 获取赊账公司详情
     */
    public static String getCompanies(String key) {
        StringBuilder url = new StringBuilder();
        url.append(getNewRestaurantOrderMealAddress());
        url.append("fms/api/Creditors");
        url.append("/Companies");
        // The key becomes a path segment without encoding. A null key is concatenated as the text
        // "null".
        url.append("/" + key);
        return url.toString();
    }

    public static String getGoodDiscountInfoUrl(String itemVersionDetailId) {
        return getMainUrl() + "mms/api/GeneralActivity/Discounts/ByProduct?id=" + itemVersionDetailId;
    }

    public static String getOrderDiscountInfoUrl(String orderId) {
        return getMainUrl() + "mms/api/GeneralActivity/Discounts/ByOrder?orderId=" + orderId;
    }

    public static String modifyOrderDiscount(String orderId) {
        return getMainUrl() + "oap/api/PosOrders/" + orderId + "/Products/Discounts";
    }

    public static String getMemberInfo(String phone) {
        return getMainUrl() + "oap/api/valueCardManage/userInfo?phoneNumber=" + phone;
    }

    /*订单管理*/
    public static String orderManage() {
        return getNewRestaurantOrderMealAddress() + "oap/api/orderManage";
    }


    //统一设置请求头
    public static HashMap<String, String> getAddHttpHeader() {
        HashMap<String, String> map = new HashMap<>();
        // The token written by saveToken is checked first.
        String mjwtToken = SharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString(OrderMealContstants.ORDER_MEAL_COMPONENT_TOKEN);
        if (TextUtils.isEmpty(mjwtToken)) {
            try {
                // As a fallback, the login token message is split on "@@" and the field at index 3
                // is taken. A null message or fewer than four fields throws, the exception is
                // swallowed, and the earlier empty value is kept.
                mjwtToken = SharedPreferencesUtil.getInstance().getTokeMsg().split("@@")[3];
            } catch (Exception e) {

            }
        }
        // The token may still be null or empty here; HashMap accepts either.
        map.put("JH-Token", mjwtToken);
        map.put("JH-AppId", AppSystem.getInstance().getAppId());
        // Utils.getShopId returns its fixed default id when no store is selected.
        map.put("JH-ShopId", Utils.getShopId());
        boolean isgray = SharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getBoolean("isopen_grayscaletest");
        if (isgray) {
            // Only while the gray-test flag is true does JH-Version carry the dated tag; otherwise
            // it is sent as an empty string.
            map.put("JH-Version", getTimeStamp());
        } else {
            map.put("JH-Version", "");
        }
        return map;
    }

    //统一设置其他设置
    public static JHRequestSettingParam getJHRequestSetting() {
        JHRequestSettingParam jhRequestSettingParam = new JHRequestSettingParam();
        // Headers are rebuilt on each call, so a token saved after an earlier request is used by
        // the next one.
        jhRequestSettingParam.setHeaderMap(getAddHttpHeader());
        jhRequestSettingParam.setThrow401(true);
        return jhRequestSettingParam;
    }

    public static void saveToken(String token) {
        // Null or empty tokens are ignored, so the previously stored token remains in effect.
        if (!TextUtils.isEmpty(token)) {
            SharedPreferencesUtils.init(AppSystem.getInstance().getContext()).putString(OrderMealContstants.ORDER_MEAL_COMPONENT_TOKEN, token);
        }
    }

    private static String getTimeStamp() {
        long time = System.currentTimeMillis();
        // MMdd yields two-digit month and day, so month 11, day 7 produces "Agray1107".
        SimpleDateFormat dataFormat = new SimpleDateFormat("MMdd");
        return "Agray" + dataFormat.format(time);
    }
}
