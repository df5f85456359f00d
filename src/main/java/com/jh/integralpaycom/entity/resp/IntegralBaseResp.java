package com.jh.integralpaycom.entity.resp;

/**
 * The reply of an integral pay task.
 */
public class IntegralBaseResp {
}
