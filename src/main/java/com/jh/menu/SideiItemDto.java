package com.jh.menu;

import java.io.Serializable;

/**
 * The settings of a side menu entry (a menu item's extended JSON).
 */
public class SideiItemDto implements Serializable {
    private String authorityGroup;

    public String getAuthorityGroup() {
        return authorityGroup;
    }

    public void setAuthorityGroup(String authorityGroup) {
        this.authorityGroup = authorityGroup;
    }
}
