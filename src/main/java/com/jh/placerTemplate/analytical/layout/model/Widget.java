package com.jh.placerTemplate.analytical.layout.model;

import java.util.Vector;

/**
 * A widget of the layout: its id (for a menu's button, the menu item's id), its type (which view
 * WidgetControler draws), the menu whose items it shows (the items' parentid), its number of
 * columns and its elements.
 */
public class Widget {
    public String id;
    public String type;
    public String menu;
    public int columns = 4;
    public Vector<Widget> elements = new Vector<>();
}
