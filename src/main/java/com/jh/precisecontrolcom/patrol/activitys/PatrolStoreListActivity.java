/*
 * Hosts one PatrolCompanyListFragment in a full-screen window with no title bar. The fragment is
 * given the "where" string and an optional business type from the launching intent. The starters
 * only put those extras, and onCreate removes the title and action bar before the layout is set.
 */
package com.jh.precisecontrolcom.patrol.activitys;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.precisecontrolcom.patrol.fragments.PatrolCompanyListFragment;

public class PatrolStoreListActivity extends PatrolBaseFragmentActivity {

    private PatrolCompanyListFragment storeInfoFragment = null;

    public static void startActivity(Context context, String where) {
        Intent intent = new Intent(context, PatrolStoreListActivity.class);
        intent.putExtra("where", where);
        context.startActivity(intent);
    }

    /**
     * When the business type is omitted, initView reads it as -1.
     */
    public static void startActivity(Context context, String where, int mBusinessType) {
        Intent intent = new Intent(context, PatrolStoreListActivity.class);
        intent.putExtra("where", where);
        intent.putExtra("mBusinessType", mBusinessType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT > 10) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_store_list);
        initView();
    }

    private void initView() {
        String where = getIntent().getStringExtra("where");
        int mBusinessType = getIntent().getIntExtra("mBusinessType", -1);
        storeInfoFragment = new PatrolCompanyListFragment(where, false,mBusinessType);
        // commitAllowingStateLoss lets the add go through even if the state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, storeInfoFragment).show(storeInfoFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The activity handles back first, then the fragment is told about it.
        super.onBackPressed();
        if (storeInfoFragment != null) {
            storeInfoFragment.onBackPressed();
        }

    }

}
