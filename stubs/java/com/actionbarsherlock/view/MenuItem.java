/*
 * Stand-in for ActionBarSherlock's menu item (the action bar library before AppCompat), which no
 * registry serves: the screens' menu items, on Android's own (MenuItemWrapper).
 */
package com.actionbarsherlock.view;

public interface MenuItem {
    int getItemId();

    MenuItem setVisible(boolean visible);

    MenuItem setActionView(int resId);
}
