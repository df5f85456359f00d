package com.jh.integralpaycom.entity.resp;

/**
 * A store's payment details.
 */
public class GetStorePayDetailRes extends IntegralBaseResp {
}
