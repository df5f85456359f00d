package com.jh.qgp.goodsuit.dto;

/**
 * 商品套装
 */
public class GoodsSuitResDTO {
}
