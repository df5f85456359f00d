/*
 * One unqualified item with a code, a name and a type. Its checked flag is mutable, so a selection
 * list can toggle it in place. ResDragSettingListDto delivers these items in its AttrList.
 */
package com.jh.live.governance.model;

import java.io.Serializable;

/**
 * An unqualified item that a mark can name.
 */
public class Violations implements Serializable {
    private String AttrCode;
    private String AttrName;
    private boolean checked;
    private String AttrType;

    /**
     * The arguments come as code, name, type, then checked.
     */
    public Violations(String attrCode, String attrName, String attrType, boolean checked) {
        AttrCode = attrCode;
        AttrName = attrName;
        AttrType = attrType;
        this.checked = checked;
    }

    public String getAttrCode() {
        return AttrCode;
    }

    public void setAttrCode(String attrCode) {
        AttrCode = attrCode;
    }

    public String getAttrName() {
        return AttrName;
    }

    public void setAttrName(String attrName) {
        AttrName = attrName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
