package com.jh.qgp.goods.dto;

/**
 * 商品公告
 */
public class GoodsNotice {
}
