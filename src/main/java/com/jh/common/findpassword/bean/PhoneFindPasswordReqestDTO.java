package com.jh.common.findpassword.bean;

/**
 * The request of a password reset by phone.
 */
public class PhoneFindPasswordReqestDTO {
}
