package com.jh.waiterorder.bean;

/**
 * The pay code of a payment record, as com.jh.jhpay.bean.PayOrderInfoBean holds it.
 */
public class PayOrderInfoBean extends com.jh.jhpay.bean.PayOrderInfoBean {
}
