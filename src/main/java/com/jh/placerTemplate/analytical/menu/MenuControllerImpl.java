package com.jh.placerTemplate.analytical.menu;

import com.jh.menu.JHMenuItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The menus last read (MenuConfigLoader): every item, in the file's order, and by id. Null before
 * menus have been read.
 */
public class MenuControllerImpl {
    private static MenuControllerImpl instance;
    private final ArrayList<JHMenuItem> menuItems;
    private final HashMap<String, JHMenuItem> mainMenu = new HashMap<>();

    MenuControllerImpl(ArrayList<JHMenuItem> menuItems) {
        this.menuItems = menuItems;
        for (JHMenuItem item : menuItems) {
            mainMenu.put(item.getId(), item);
        }
    }

    public static synchronized MenuControllerImpl getInstance() {
        return instance;
    }

    static synchronized void setInstance(MenuControllerImpl controller) {
        instance = controller;
    }

    public ArrayList<JHMenuItem> getMenuItems() {
        return menuItems;
    }

    public HashMap<String, JHMenuItem> getMainMenu() {
        return mainMenu;
    }

    /** The items under a menu (their parentid), in order. */
    public ArrayList<JHMenuItem> getChildren(String parentId) {
        ArrayList<JHMenuItem> children = new ArrayList<>();
        for (JHMenuItem item : menuItems) {
            if (parentId != null && parentId.equals(item.getParentid())) {
                children.add(item);
            }
        }
        return children;
    }
}
