package com.jh.placerTemplate.analytical.layout.model;

/**
 * The bottom menu: its elements are its buttons, each with the id of its menu item.
 */
public class BottomMenu extends Widget {
}
