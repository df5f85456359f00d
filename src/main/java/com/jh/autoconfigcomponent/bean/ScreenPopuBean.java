/*
 * Describes one pop-up choice: its name and whether it is selected, which
 * MineScreenLeftPopuAdapter draws in blue.
 */
package com.jh.autoconfigcomponent.bean;

public class ScreenPopuBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
