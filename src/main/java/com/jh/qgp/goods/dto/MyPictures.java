package com.jh.qgp.goods.dto;

/**
 * 商品图片
 */
public class MyPictures {
}
