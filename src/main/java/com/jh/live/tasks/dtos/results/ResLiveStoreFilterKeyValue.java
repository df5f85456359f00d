/*
 * Holds one filter choice: its shown Name, its Value, a Type number, a Selected flag, a
 * HasSubSelected flag and an optional sub-list of ResLiveStoreStreet choices. Every field except
 * Type has a setter, so a choice can be changed after parsing.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResLiveStoreFilterKeyValue {
    private boolean Selected;

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean v) {
        this.Selected = v;
    }
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String v) {
        this.Name = v;
    }
    private boolean HasSubSelected;

    public boolean isHasSubSelected() {
        return HasSubSelected;
    }

    public void setHasSubSelected(boolean v) {
        this.HasSubSelected = v;
    }
    /**
     * Null when the choice has no sub-choices, so check it before looping.
     */
    private List<ResLiveStoreStreet> Data;

    public List<ResLiveStoreStreet> getData() {
        return Data;
    }

    public void setData(List<ResLiveStoreStreet> v) {
        this.Data = v;
    }
    private String Value;

    public String getValue() {
        return Value;
    }

    public void setValue(String v) {
        this.Value = v;
    }
    private int Type;

    public int getType() {
        return Type;
    }
}
