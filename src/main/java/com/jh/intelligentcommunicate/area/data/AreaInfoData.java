package com.jh.intelligentcommunicate.area.data;

import java.io.Serializable;

/**
 * An area: its code, its name and its level ("3" a district, "4" a community).
 */
public class AreaInfoData implements Serializable {
    private String code;
    private String name;
    private String level;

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
