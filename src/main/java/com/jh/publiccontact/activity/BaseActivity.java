/*
 * Base class for the contact screens. onCreate turns on the up arrow when the theme supplies an
 * action bar and registers the activity with ContactActivityManager. onDestroy unregisters it.
 * Framework menu clicks are wrapped as ActionBarSherlock items and passed to a second
 * onOptionsItemSelected overload, which subclasses override and which returns false by default.
 */
package com.jh.publiccontact.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.jh.publiccontact.util.ContactActivityManager;

/**
 * A screen of the contacts with the action bar (its theme must have one); its menu items come to
 * onOptionsItemSelected(com.actionbarsherlock.view.MenuItem).
 */
public class BaseActivity extends AppCompatActivity {
    protected ActionBar mActionBar;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ContactActivityManager.addActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Wrapping lets subclasses keep the Sherlock signature, and returning its result tells the
        // framework whether the click was handled.
        return onOptionsItemSelected(new MenuItemWrapper(item));
    }

    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so the list drops the screen as it is torn down.
        ContactActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
