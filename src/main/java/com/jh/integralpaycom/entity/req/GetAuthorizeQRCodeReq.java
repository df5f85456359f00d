package com.jh.integralpaycom.entity.req;

/**
 * Asks for a store's authorization QR code.
 */
public class GetAuthorizeQRCodeReq extends IntegralStoreBaseReq {
}
