/*
 * Node of a cascading picker tree: name, code and children are fixed at construction, while the
 * check flag can change.
 */
package com.jh.einfo.settledIn.entity.areabean;

import java.util.List;

/**
 * 级联选择的一项：名称、编码、下级（null 表示由查找方法提供）与是否选中
 */
public class Item {
    private final String name;
    private final String code;
    private final List<Item> children;
    /**
     * Starts as false; it is the only mutable field and changes through setCheck.
     */
    private boolean check;

    public Item(String name, String code) {
        this(name, code, null);
    }

    public Item(String name, String code, List<Item> children) {
        this.name = name;
        this.code = code;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public List<Item> getChildren() {
        return children;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
