/*
 * Holds what a sort page sets once categories arrive: the list, the number of levels to show and
 * the first-level index to open.
 */
package com.jh.qgp.goodssort.model;

import com.jh.qgp.goodssort.dto.CategorySDTO;

import java.util.List;

/**
 * 商品分类页面的数据：分类信息、显示的级数和初始打开的一级分类
 */
public class GoodsSortBaseModel {
    /**
     * Protected so that subclass models can build their views from the list.
     */
    protected List<CategorySDTO> goodsSortInfo;
    private int levelCount;
    /**
     * Starts at -1, so a page that never sets a menu position falls back to the first entry.
     */
    private int initFirstLevelSortPosition = -1;

    public void setGoodsSortInfo(List<CategorySDTO> goodsSortInfo) {
        this.goodsSortInfo = goodsSortInfo;
    }

    public void setLevelCount(int levelCount) {
        this.levelCount = levelCount;
    }

    /** -1 opens the first entry. */
    public int getInitFirstLevelSortPosition() {
        return initFirstLevelSortPosition;
    }

    public void setInitFirstLevelSortPosition(int initFirstLevelSortPosition) {
        this.initFirstLevelSortPosition = initFirstLevelSortPosition;
    }
}
