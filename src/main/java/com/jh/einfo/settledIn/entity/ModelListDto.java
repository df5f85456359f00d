/*
 * Read-only holder with capitalised field names; it has no setters, so its fields get values only
 * through reflection or deserialization.
 */
package com.jh.einfo.settledIn.entity;

import java.io.Serializable;

/**
 * 单位主页的一个功能：名称、图标、地址与功能 code
 */
public class ModelListDto implements Serializable {
    private String Name;
    private String Icon;
    private String Url;
    private String FunctionCode;

    public String getName() {
        return Name;
    }

    public String getIcon() {
        return Icon;
    }

    public String getUrl() {
        return Url;
    }

    public String getFunctionCode() {
        return FunctionCode;
    }
}
