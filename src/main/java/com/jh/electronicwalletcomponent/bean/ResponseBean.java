package com.jh.electronicwalletcomponent.bean;

/**
 * The wallet's name for the services' common answer; it hands on to com.jh.qgp.dto.ResponseBean.
 */
public class ResponseBean extends com.jh.qgp.dto.ResponseBean {
}
