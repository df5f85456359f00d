/*
 * Base of the patrol business pages. It shows the layout with the page's title, closes when the
 * title is tapped, and passes the root view, the page's service path and the start extras to
 * PatrolBusinessRows. Subclasses give title and path, and their start helpers build the intent
 * through start.
 */
package com.jh.business.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.business.utils.PatrolBusinessRows;
import com.jh.commonlib.precisecontrolcom.R;

/**
 * A patrol business page: its title over the rows that its service answers for the extras it was started with.
 */
public abstract class PatrolBusinessListActivity extends Activity {

    /**
     * Shared with subclasses: PatrolCheckIdentityActivity reads the loaded rows from it.
     */
    protected final PatrolBusinessRows rows = new PatrolBusinessRows();

    protected abstract String getPageTitle();

    /** The service path under PatrolBusinessAddress. */
    protected abstract String getPath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below.
        setContentView(R.layout.patrol_business_list);
        ((TextView) findViewById(R.id.tv_patrol_title)).setText(getPageTitle());
        findViewById(R.id.tv_patrol_title).setOnClickListener(v -> finish());
        // Extras are null when the page was started without any.
        rows.load(this, getWindow().getDecorView(), getPath(), getIntent().getExtras());
    }

    /** Opens this page for the store. */
    public void turnToWebFirst(Context context, String storeId) {
        // Opens whichever page class this instance is, with storeId as a string extra.
        context.startActivity(new Intent(context, getClass()).putExtra("storeId", storeId));
    }

    static void start(Context context, Class<?> page, Object... keysAndValues) {
        Intent intent = new Intent(context, page);
        // A context that is not an Activity needs the new-task flag to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Keys and values alternate, so the array length must be even, and each key must be a
        // String.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            // Integers and Booleans are stored as primitives, so readers use getIntExtra and
            // getBooleanExtra; any other value must be a String or null.
            if (value instanceof Integer) {
                intent.putExtra((String) keysAndValues[i], (int) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) keysAndValues[i], (boolean) value);
            } else {
                intent.putExtra((String) keysAndValues[i], (String) value);
            }
        }
        context.startActivity(intent);
    }
}
