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
    private boolean HasSubSelected;

    public boolean isHasSubSelected() {
        return HasSubSelected;
    }

    public void setHasSubSelected(boolean v) {
        this.HasSubSelected = v;
    }
    private List<ResLiveStoreStreet> Data;

    public List<ResLiveStoreStreet> getData() {
        return Data;
    }
    private String Value;

    public String getValue() {
        return Value;
    }
    private int Type;

    public int getType() {
        return Type;
    }
}
