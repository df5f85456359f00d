/*
 * Stand-in for ActionBarSherlock's menu item wrapper: its menu item on Android's.
 */
package com.actionbarsherlock.internal.view.menu;

import com.actionbarsherlock.view.MenuItem;

public class MenuItemWrapper implements MenuItem {
    private final android.view.MenuItem item;

    public MenuItemWrapper(android.view.MenuItem item) {
        this.item = item;
    }

    @Override
    public int getItemId() {
        return item.getItemId();
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        item.setVisible(visible);
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        item.setActionView(resId);
        return this;
    }
}
