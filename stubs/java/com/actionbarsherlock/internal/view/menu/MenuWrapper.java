/*
 * Stand-in for ActionBarSherlock's menu wrapper: its menu on Android's.
 */
package com.actionbarsherlock.internal.view.menu;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class MenuWrapper implements Menu {
    private final android.view.Menu menu;

    public MenuWrapper(android.view.Menu menu) {
        this.menu = menu;
    }

    public android.view.Menu unwrap() {
        return menu;
    }

    @Override
    public MenuItem findItem(int id) {
        android.view.MenuItem item = menu.findItem(id);
        return item == null ? null : new MenuItemWrapper(item);
    }
}
