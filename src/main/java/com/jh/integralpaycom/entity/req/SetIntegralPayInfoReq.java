package com.jh.integralpaycom.entity.req;

/**
 * Sets a store's integral pay settings.
 */
public class SetIntegralPayInfoReq extends IntegralStoreBaseReq {
}
