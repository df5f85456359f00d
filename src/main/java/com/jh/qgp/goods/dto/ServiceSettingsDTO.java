package com.jh.qgp.goods.dto;

/**
 * 商品的服务项
 */
public class ServiceSettingsDTO {
}
