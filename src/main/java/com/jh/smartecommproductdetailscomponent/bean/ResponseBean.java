package com.jh.smartecommproductdetailscomponent.bean;

/**
 * The service's plain answer: com.jh.qgp.dto.ResponseBean.
 */
public class ResponseBean extends com.jh.qgp.dto.ResponseBean {
}
