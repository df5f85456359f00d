package com.actionbarsherlock.app;

import android.app.Activity;

import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.actionbarsherlock.internal.view.menu.MenuWrapper;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.jh.app.util.BaseTask;
import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * The action bar screen that the square's screens extend: where isSetting() says that the screen
 * sets up its action bar, it shows one over the content whatever its theme says; it runs the
 * screen's tasks; its menu comes to onCreateOptionsMenu(com.actionbarsherlock.view.Menu), its items to
 * onOptionsItemSelected(com.actionbarsherlock.view.MenuItem).
 */
public abstract class SherlockActivity extends Activity {
    private ActionBar actionBar;

    /**
     * Whether the screen sets up an action bar.
     */
    protected boolean isSetting() {
        return false;
    }

    /**
     * The screen's action bar, null where the screen sets up none. Call it after the theme is set.
     */
    public ActionBar getSupportActionBar() {
        if (actionBar == null && isSetting()) {
            getTheme().applyStyle(R.style.ssquare_ActionBarScreen, true);
            android.app.ActionBar bar = getActionBar();
            actionBar = bar == null ? null : new ActionBar(bar);
        }
        return actionBar;
    }

    public void requestWindowFeature(long featureId) {
        requestWindowFeature((int) featureId);
    }

    public void excuteTask(BaseTask task) {
        ConcurrenceExcutor.getInstance().addTask(task);
    }

    public void showToast(String message) {
        BaseToastV.getInstance(this).showToastShort(message);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public MenuInflater getSupportMenuInflater() {
        return new MenuInflater(this);
    }

    public void setSupportProgressBarIndeterminateVisibility(boolean visible) {
        setProgressBarIndeterminateVisibility(visible);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        return onCreateOptionsMenu(new MenuWrapper(menu));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return onOptionsItemSelected(new MenuItemWrapper(item));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
