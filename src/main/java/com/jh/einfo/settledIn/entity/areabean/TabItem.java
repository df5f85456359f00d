/*
 * Holds one level of a cascading picker: its title, its position, the options offered and the
 * chosen option. The name-taking constructor always fixes index 0. Later levels take their index
 * from the caller and start with the placeholder title. Only name and currentItem can change
 * afterwards.
 */
package com.jh.einfo.settledIn.entity.areabean;

import java.util.List;

/**
 * 级联选择的一级：标题、位置、可选项与已选项
 */
public class TabItem {
    private String name;
    private final int index;
    private final List<Item> data;
    /**
     * Null until setCurrentItem is called, since neither constructor sets it.
     */
    private Item currentItem;

    /** 第一级 */
    public TabItem(String name, List<Item> data) {
        this.name = name;
        this.index = 0;
        this.data = data;
    }

    /** 之后的一级，标题为“请选择”直到选中一项 */
    public TabItem(int index, List<Item> data) {
        this.name = "请选择";
        this.index = index;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public List<Item> getData() {
        return data;
    }

    public Item getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(Item currentItem) {
        this.currentItem = currentItem;
    }
}
