/*
 * Builds the HTTP endpoint addresses used by the wallet screens. Each method looks up a base
 * address from AddressConfig by key on every call and joins it to a fixed path and any query
 * values. There are three bases: the refresh-token address, the main goods address and the Mss
 * address. Nothing is cached and no state is kept, so a changed configuration shows up on the next
 * call. Values are joined verbatim with no URL encoding, so callers must pass text that is already
 * fit for a path or query.
 */
package com.jh.electronicwalletcomponent.mvp.utils;

import com.jh.common.app.application.AddressConfig;
import com.jh.qgp.utils.Utils;

public class Conf {
    /**
     * 获取 Token 需要的地址
     */
    private static String getRefreshTokenUrl() {
        // The key is resolved each time rather than stored, so the token URLs follow whatever
        // AddressConfig currently holds.
        return AddressConfig.getInstance().getAddress("NewRestaurantOrderMealRefreshToken");
    }

    /**
     * 获取 Token 的接口地址
     */
    public static String getTokenUrl() {
        // Plain concatenation: with base "B" this returns "B/mobToken/Refresh". The path brings
        // its own leading slash, unlike the main-address paths below, which assume the base
        // already ends in one.
        return getRefreshTokenUrl() + "/mobToken/Refresh";
    }

    /**
     * 获取新的 RefreshToken 的接口地址
     */
    public static String getNewRefreshTokenUrl() {
        return getRefreshTokenUrl() + "/mobToken/GetNewRefreshToken";
    }

    /**
     * 服务器地址
     */
    private static String getMainUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    private static String getMainMssUrl() {
        return AddressConfig.getInstance().getAddress("MssAddress");
    }

    /**
     * 获取 个人提现 设置
     *
     * @param ownerId 钱包所有者Id
     */
    public static String getWithdrawalSettingUrl(String ownerId) {
        // The owner id is the only query value, appended as given; a null id yields the literal
        // text "OwnerId=null".
        return getMainUrl() + "pgs/api/WithdrawTransaction/GetWithdrawSetting?" +
                "OwnerId=" + ownerId;
    }

    /**
     * 获取 企业提现 设置
     */
    public static String getCorporateWithdrawalSettingUrl() {
        // Unlike the personal variant, the store id is not a parameter; it is read from
        // Utils.getStoreId() at call time.
        return getMainUrl() + "pgs/api/WithdrawTransaction/GetEnterpriceWithdrawSetting?"
                + "storeId="+ Utils.getStoreId();
    }

    /**
     * 获取 个人提现 记录列表
     *
     * @param page  当前页数
     * @param limit 每页展示数量
     */
    public static String getWithdrawalHistoryUrl(int page, int limit) {
        // Page and limit go into the query unchanged; nothing here checks their range.
        return getMainUrl() + "pgs/api/WithdrawTransaction/PageList?" +
                "page=" + page + "&limit=" + limit;
    }

    /**
     * 提现验证接口
     */
    public static String withdrawalVerify(String walletAccountId, String amount, String paymentMode) {
        // Query order is walletAccountId, paymentMode, amount, which is not the order of the
        // parameters.
        return getMainUrl() + "pgs/api/WithdrawTransaction/Verify?walletAccountId=" + walletAccountId
                + "&paymentMode=" + paymentMode + "&amount=" + amount;
    }

    /**
     * 微信授权
     */
    public static String saveWxCode(String weixinCode) {
        return getMainUrl() + "pgs/api/WithdrawTransaction/SaveWeixinUserInfo/" + weixinCode;
    }

    /**
     * 个人提现申请
     */
    public static String withdrawalCreate() {
        return getMainUrl() + "pgs/api/WithdrawTransaction/WithdrawalApply";
    }

    /**
     * 手续费计算
     */
    public static String getWithdrawRealAmount(String amount) {
        // The amount is passed as a string, so the caller decides its decimal formatting.
        return getMainUrl() + "pgs/api/WithdrawTransaction/GetWithdrawRealAmount?amount=" + amount;
    }

    /**
     * 获取有关提现的信息
     */
    public static String getWithdrawalInfo(String withdrawId) {
        return getMainUrl() + "pgs/api/WithdrawTransaction/GetWithdrawInfo/" + withdrawId;
    }

    /**
     * 获取我的钱包（个人）
     */
    public static String getMyWalletUrl() {
        return getMainUrl() + "pgs/api/Wallet";
    }

    /**
     * 是否实名认证
     */
    public static String isRealNameCertification() {
        return getMainUrl() + "pgs/api/WithdrawTransaction/IsRealNameCertification";
    }

    /**
     * 获取我的钱包（企业）
     */
    public static String getCorporateWalletUrl() {
        return getMainUrl() + "pgs/api/EnterpriseWallet";
    }

    /**
     * 获取钱包（个人）的账单
     */
    public static String getMyWalletBillUrl(String time, int page) {
        // Page size is fixed at 20. For example, page 2 with time "T" gives
        // "...pgs/api/Wallet/Bill?Page=2&Time=T&Limit=20".
        return getMainUrl() + "pgs/api/Wallet/Bill?Page=" + page + "&Time=" + time + "&Limit=20";
    }

    /**
     * 获取钱包（企业）的账单
     */
    public static String getCorporateWalletBillUrl(String time, int page) {
        return getMainUrl() + "pgs/api/EnterpriseWallet/Bill?Page=" + page + "&Time=" + time + "&Limit=20";
    }

    /**
     * 获取钱包（个人）里面某一笔账单的详情
     *
     * @param billId 账单详情Id
     */
    public static String getMyWalletBillDetailsUrl(String billId) {
        return getMainUrl() + "pgs/api/Wallet/Bill/" + billId;
    }

    /**
     * 获取钱包（企业）里面某一笔账单的详情
     *
     * @param billId 账单详情Id
     */
    public static String geCorporateWalletBillDetailsUrl(String billId) {
        return getMainUrl() + "pgs/api/EnterpriseWallet/Bill/" + billId;
    }

    /**
     * 获得验证码
     */
    public static String getCode() {
        return getMainUrl() + "eas/api/TextMessage/Send";
    }

    /**
     * 设置提现账号
     */
    public static String setWithdrawAccount() {
        return getMainUrl() + "pgs/api/EnterpriseWallet/SetWithdrawAccount";
    }

    /**
     * 企业提现申请
     */
    public static String enterpriceCreate() {
        return getMainUrl() + "pgs/api/WithdrawTransaction/EnterpriceCreate";
    }

    /**
     * 校验验证码并修改手机号
     */
    public static String verifyCodeUpdatePhone() {
        return getMainUrl() + "pgs/api/EnterpriseWallet/VerifyCodeUpdatePhone";
    }

    /**
     * 修改提现手机号
     */
    public static String setPhone() {
        return getMainUrl() + "pgs/api/EnterpriseWallet/Phone";
    }

    /**
     * 获取充值订单号
     */
    public static String getRechargeOrderId() {
        return getMainUrl() + "pgs/api/EnterpriseWallet/CreateRechargePrePay";
    }

    /**
     * 获取充值支付结果
     */
    public static String getRechargeResult(String orderId) {
        // The order id goes into the query, which a caller can use to read back the outcome of a
        // recharge.
        return getMainUrl() + "pgs/api/EnterpriseWallet/EnterpriseSearchPayResult?orderId=" + orderId;
    }

    /**
     * 获取我的可用额度或我的消化额度的账单
     */
    public static String getMyAvailableLimitBillUrl(String type, String time, int page) {
        StringBuilder builder = new StringBuilder();
        // Only the exact string "1" selects the Exchange bill. Any other value, including null,
        // selects Consumption; "1".equals keeps a null type from throwing. Both branches build the
        // same lowercase page/time/limit query, with the limit fixed at 20.
        if ("1".equals(type)) {
            builder.append(getMainUrl());
            builder.append("oap/api/Exchange/Bill");
            builder.append("?page=");
            builder.append(page);
            builder.append("&time=");
            builder.append(time);
            builder.append("&limit=");
            builder.append(20);
        } else {
            builder.append(getMainUrl());
            builder.append("oap/api/Consumption/Bill");
            builder.append("?page=");
            builder.append(page);
            builder.append("&time=");
            builder.append(time);
            builder.append("&limit=");
            builder.append(20);
        }
        return builder.toString();
    }

    /**
     * 获取我的可用额度或我的消化额度的余额
     */
    public static String getMyAvailableLimitBalanceUrl(String type) {
        StringBuilder builder = new StringBuilder();
        // Same type rule as the bill URL: "1" gives the Exchange balance, and anything else gives
        // the Consumption balance.
        if ("1".equals(type)) {
            builder.append(getMainUrl());
            builder.append("oap/api/Exchange/Balance");
        } else {
            builder.append(getMainUrl());
            builder.append("oap/api/Consumption/Balance");
        }
        return builder.toString();
    }

    /**
     * 获取活动说明
     */
    public static String getTip(String type) {
        // Type "1" requests the description without a type parameter. Every other value, null
        // included, adds "?type=3".
        if ("1".equals(type)) {
            return getMainUrl() + "mms/api/activity/description";
        } else {
            return getMainUrl() + "mms/api/activity/description?type=3";
        }
    }

    public static String getRechargeDiscountList() {
        return getMainUrl() + "pgs/api/RechargeActivity";
    }

    public static String getLayButton() {
        return getMainUrl() + "api/app/ewalletmenus";
    }

    /**
     * 获得我的云积分
     */
    public static String getEWalletScoresUrl() {
        // Score endpoints use the Mss base rather than the main address, and their paths have no
        // "pgs/" prefix.
        return getMainMssUrl() + "api/Score/GetEWalletScores";
    }

    /**
     * 积分兑换到电子钱包
     */
    public static String exchangeToEWalletUrl() {
        return getMainMssUrl() + "api/Score/ExchangeToEWallet";
    }
}
