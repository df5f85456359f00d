package com.jh.integralpaycom.entity.req;

/**
 * Asks for a store's payment details.
 */
public class GetStorePayDetailReq extends IntegralStoreBaseReq {
}
