/*
 * Holds the id and name that the adapters display and that goods requests send as the category id.
 */
package com.jh.qgp.goodssort.dto;

/**
 * 各级分类共有的id和名称
 */
public class BaseCategorySDTO {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
