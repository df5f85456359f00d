package com.jh.qgp.goodssort.dto;

/**
 * 二级分类
 */
public class SecondCategory {
    private String Name;

    public String getName() {
        return Name;
    }
}
