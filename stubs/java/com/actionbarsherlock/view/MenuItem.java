/*
 * Stand-in for ActionBarSherlock's menu item (the action bar library before AppCompat), which no
 * registry serves: the screens' menu items, by id.
 */
package com.actionbarsherlock.view;

public interface MenuItem {
    int getItemId();
}
