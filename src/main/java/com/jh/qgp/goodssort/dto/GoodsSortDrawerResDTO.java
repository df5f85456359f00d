package com.jh.qgp.goodssort.dto;

/**
 * 抽屉式分类的缓存数据
 */
public class GoodsSortDrawerResDTO {
}
