package com.jh.smartecommshopcartcomponent.bean;

/**
 * The cart service's plain answer: com.jh.qgp.dto.ResponseBean.
 */
public class ResponseBean extends com.jh.qgp.dto.ResponseBean {
}
