package com.jh.publicintelligentsupersion.views.dto;

/**
 * An item of a PbWheelView: the code it stands for and the name it shows.
 */
public class DataModel {
    private String code;
    private String name;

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

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
