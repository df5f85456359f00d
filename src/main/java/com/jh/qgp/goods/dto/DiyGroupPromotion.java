package com.jh.qgp.goods.dto;

/**
 * 拼团活动
 */
public class DiyGroupPromotion {
}
