package com.jh.qgp.goods.dto;

/**
 * SKU的属性组合：1 尺码，2 颜色，3 是否特供商品，4 SKU折扣价，5 是否特供，6 限购，7 上角标，8 右下角标
 */
public class ConditionType {
    public String condition1;
    public String condition2;
    public boolean condition3;
    public double condition4;
    public boolean condition5;
    public String condition6;
    public String condition7;
    public String condition8;
}
