package com.jh.integralpaycom.entity.req;

/**
 * Cancels a store's Alipay authorization.
 */
public class CancleAlipayAuthorizeReq extends IntegralStoreBaseReq {
}
