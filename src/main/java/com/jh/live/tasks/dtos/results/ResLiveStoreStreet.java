/*
 * Holds one sub-choice beneath a filter choice: Type and Name as text, a Value and a Selected
 * flag. Type has no setter, while Value, Selected and Name can be changed after parsing.
 */
package com.jh.live.tasks.dtos.results;

public class ResLiveStoreStreet {
    private String Type;

    public String getType() {
        return Type;
    }
    private String Value;

    public String getValue() {
        return Value;
    }

    public void setValue(String v) {
        this.Value = v;
    }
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
}
