/*
 * Serializable holder for one area row, filled from the area-list response or built directly from
 * a code, name and level.
 */
package com.jh.einfo.settledIn.entity;

import java.io.Serializable;

/**
 * 一级区域：code、名称、层级（0 省 1 市 2 区县 3 街道 4 社区）与是否选中
 */
public class AreaLevel implements Serializable {
    private String code;
    private String name;
    /**
     * SelectDistrictActivity overwrites this after loading with the parent level plus one, so
     * inside that picker provinces count as level 1.
     */
    private int level;
    /**
     * Starts as false and changes only through setSelect.
     */
    private boolean select;

    public AreaLevel() {
    }

    public AreaLevel(String code, String name, int level) {
        this.code = code;
        this.name = name;
        this.level = level;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
