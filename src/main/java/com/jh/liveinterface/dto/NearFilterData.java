package com.jh.liveinterface.dto;

/**
 * The filter of the stores near by that the map sends with its requests.
 */
public class NearFilterData {
    private boolean IsHasSelect;

    public boolean isIsHasSelect() {
        return IsHasSelect;
    }

    public void setIsHasSelect(boolean isHasSelect) {
        IsHasSelect = isHasSelect;
    }
}
