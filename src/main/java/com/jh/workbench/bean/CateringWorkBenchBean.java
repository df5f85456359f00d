/*
 * A plain holder of a code, name, icon and link, with a getter and a setter for each and no
 * checks.
 */
package com.jh.workbench.bean;

/** An entry of a workbench's menu grid. */
public class CateringWorkBenchBean {
    /**
     * 0 until set; the three strings stay null until set.
     */
    private int code;
    private String name;
    private String icon;
    private String link;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
