package com.jh.placerTemplate.analytical.layout.model;

import java.util.Vector;

/**
 * A container of the layout: where it goes (position: top, title, title_left, title_right,
 * title_middle, bottom, or the page), how it is laid out, and its elements (Containers and
 * Widgets).
 */
public class Container {
    public String position;
    /** "RelativeLayout", else a LinearLayout. */
    public String type;
    /** "gone" hides it. */
    public String visible;
    /** "MATCH_PARENT" or "WRAP_CONTENT". */
    public String width = "MATCH_PARENT";
    public String height = "WRAP_CONTENT";
    public float weight;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /** "horizontal" or "vertical". */
    public String orientation = "vertical";
    /** "#RRGGBB", or "". */
    public String backgroundColor = "";
    /** The name of a drawable, or "". */
    public String background = "";
    public Vector<Object> elements = new Vector<>();
}
