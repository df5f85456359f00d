package com.jh.integralpaycom.entity.resp;

/**
 * The customer's Alipay account.
 */
public class GetCustomerAlipayInfoResp extends IntegralBaseResp {
}
