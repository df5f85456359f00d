package com.jh.templateinterface.constants;

/**
 * The main template's state shared between its screens.
 */
public class TemplateConstants {
    /**
     * The menu item loaded first: [0] its business, [1] its id (the one the layout loads by
     * default), [2] the id of the item to show instead, or null.
     */
    public static String[] defaultLoad = new String[3];
}
