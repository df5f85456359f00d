package com.jh.jhpay.bean;

import java.util.List;

/**
 * An order's amount and the pay modes it may be paid in, with the link the status page offers
 * after a successful payment.
 */
public class PayModeInfoBean {
    private String price;
    private List<DataBean> data;
    private String successedUrl;
    private String successedLinkName;
    private Integer successedLinkSeconds;

    public String getPrice() {
        return price;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getSuccessedUrl() {
        return successedUrl;
    }

    public String getSuccessedLinkName() {
        return successedLinkName;
    }

    public Integer getSuccessedLinkSeconds() {
        return successedLinkSeconds;
    }

    /** A pay mode: 10 WeChat, 20 Alipay. */
    public static class DataBean {
        private int payMode;
        private String name;

        public int getPayMode() {
            return payMode;
        }

        public String getName() {
            return name;
        }
    }
}
