/*
 * Stand-in for ActionBarSherlock's menu inflater: fills a menu from a menu resource with Android's.
 */
package com.actionbarsherlock.view;

import android.content.Context;

import com.actionbarsherlock.internal.view.menu.MenuWrapper;

public class MenuInflater {
    private final android.view.MenuInflater inflater;

    public MenuInflater(Context context) {
        inflater = new android.view.MenuInflater(context);
    }

    public void inflate(int menuRes, Menu menu) {
        inflater.inflate(menuRes, ((MenuWrapper) menu).unwrap());
    }
}
