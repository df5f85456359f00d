package com.jh.placertemplateinterface.event;

import com.jh.authoritycomponentinterface.dto.MenuDto;

/**
 * Opens the items of a column (id) as a dialog of that size, gravity and place.
 */
public class PlacerDialogEvent {
    public String id;
    public int width;
    public int height;
    public int gravity;
    public int x;
    public int y;
    public MenuDto menuDto;
}
