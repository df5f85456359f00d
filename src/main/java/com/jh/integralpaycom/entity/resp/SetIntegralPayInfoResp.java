package com.jh.integralpaycom.entity.resp;

/**
 * The reply to a change of integral pay settings.
 */
public class SetIntegralPayInfoResp extends IntegralBaseResp {
}
