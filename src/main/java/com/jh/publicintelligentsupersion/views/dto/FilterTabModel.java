package com.jh.publicintelligentsupersion.views.dto;

import java.util.List;

/**
 * A filter tab: its title, the key it is sent under and its options; the chosen option stays here.
 */
public class FilterTabModel {
    private String Name;
    private String Key;
    private List<DataModel> Items;
    private transient int selected;

    public String getName() {
        return Name;
    }

    public String getKey() {
        return Key;
    }

    public List<DataModel> getItems() {
        return Items;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /** The code of the chosen option, or null while there is none. */
    public String getSelectedCode() {
        if (Items == null || selected < 0 || selected >= Items.size()) {
            return null;
        }
        return Items.get(selected).getCode();
    }
}
