package com.jh.integralpaycom.entity.resp;

/**
 * The authorization QR code of a store.
 */
public class GetAuthorizeQRCodeResp extends IntegralBaseResp {
}
