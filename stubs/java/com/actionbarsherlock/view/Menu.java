/*
 * Stand-in for ActionBarSherlock's menu: a screen's options menu, on Android's own (MenuWrapper).
 */
package com.actionbarsherlock.view;

public interface Menu {
    MenuItem findItem(int id);
}
