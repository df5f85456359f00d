package com.jh.qgp.goods.dto;

/**
 * 关联商品
 */
public class RelationCommodity {
}
