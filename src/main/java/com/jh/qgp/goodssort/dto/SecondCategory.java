package com.jh.qgp.goodssort.dto;

/**
 * 二级分类
 */
public class SecondCategory extends BaseCategorySDTO {
}
