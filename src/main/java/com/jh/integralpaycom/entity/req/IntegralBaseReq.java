package com.jh.integralpaycom.entity.req;

/**
 * The request of an integral pay task, sent inside {"requestDto": ...}.
 */
public class IntegralBaseReq {
}
