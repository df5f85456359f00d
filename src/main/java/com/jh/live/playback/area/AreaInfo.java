/*
 * Holds one area node: its code, name, parent code, level, checked flag and an optional children
 * list, which the caller fills with setChildArea.
 */
package com.jh.live.playback.area;

import java.util.List;

/**
 * One node of the area tree (province 1 .. community 5); a checked node stands for its whole subtree.
 */
public class AreaInfo {
    private String Code;
    private String Name;
    private String ParentCode;
    private int Level;
    private boolean IsChecked;
    /**
     * Null until setChildArea is called, because neither constructor sets it.
     */
    private List<AreaInfo> childArea;

    /**
     * Takes the level as text and parses it, so "3" gives level 3, while null or non-numeric text
     * throws NumberFormatException.
     */
    public AreaInfo(String code, String name, String parentCode, String level, boolean checked) {
        this(code, name, parentCode, checked, Integer.parseInt(level));
    }

    public AreaInfo(String code, String name, String parentCode, boolean checked, int level) {
        this.Code = code;
        this.Name = name;
        this.ParentCode = parentCode;
        this.IsChecked = checked;
        this.Level = level;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        this.Level = level;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean checked) {
        this.IsChecked = checked;
    }

    public List<AreaInfo> getChildArea() {
        return childArea;
    }

    public void setChildArea(List<AreaInfo> childArea) {
        this.childArea = childArea;
    }
}
