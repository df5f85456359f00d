package com.jh.ordermeal.responses;

import java.util.List;

/** The payment modes an order may be paid in: 1 cash, 10 WeChat, 20 Alipay. */
public class PayTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Integer paymentMode;

        public Integer getPaymentMode() {
            return paymentMode;
        }
    }
}
