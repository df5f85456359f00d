package com.jh.liveinterface.dto;

import java.util.List;

/**
 * The filter of the stores near by that the map sends with its requests.
 */
public class NearFilterData {
    private boolean IsHasSelect;
    /** The filter items of the map layout's bottom area, as the map configuration holds them. */
    private List<Object> FilterList;

    public List<Object> getFilterList() {
        return FilterList;
    }

    public void setFilterList(List<Object> filterList) {
        FilterList = filterList;
    }

    public boolean isIsHasSelect() {
        return IsHasSelect;
    }

    public void setIsHasSelect(boolean isHasSelect) {
        IsHasSelect = isHasSelect;
    }
}
