package com.jh.ordermeal.enums;

/**
 * The pay types of the close-accounts screen: the server's payment mode and the label the
 * presenter hands the pay type dialog.
 */
public enum PayType {
    CASHPAY(1, "Cashpay"),
    WECHATPAY(10, "WeChatpay"),
    ALIPAY(20, "Alipay");

    private int payCode;
    private String name;

    PayType(int payCode, String name) {
        this.payCode = payCode;
        this.name = name;
    }

    public int getPayCode() {
        return payCode;
    }

    public String getName() {
        return name;
    }
}
