package com.jh.integralpaycom.entity.resp;

/**
 * A store's integral pay settings.
 */
public class GetIntegralPayInfoResp extends IntegralBaseResp {
}
