package com.jh.integralpaycom.entity.req;

/**
 * A request about one store.
 */
public class IntegralStoreBaseReq extends IntegralBaseReq {
}
