/*
 * Receives a chosen store and display flags through its launch Intent, copies them into a Bundle
 * under the same keys, and hosts a RecordSearchManagerFragment built with those arguments in the
 * fl_reform container. Callers open it through startActivity so that all five extras are present,
 * and onCreate reads them back.
 */
package com.jh.live.governance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.live.governance.fragment.RecordSearchManagerFragment;
import com.pelmedor.commonlib.livecom.R;

public class RecordReformSearchMangerActivity extends JHBaseSkinFragmentActivity {

    private RecordSearchManagerFragment mFragment;

    /**
     * The boolean passed as isBusiness is stored under the key "isHideBusiness"; every key written
     * here must match the key onCreate reads.
     */
    public static void startActivity(Context mContext, boolean isBusiness, String type, String storeName, String storeId, boolean isNewPage) {
        Intent intent = new Intent(mContext, RecordReformSearchMangerActivity.class);
        intent.putExtra("isHideBusiness", isBusiness);
        intent.putExtra("bussinessType", type);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeId", storeId);
        intent.putExtra("isNewPage", isNewPage);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_manger);

        // A missing boolean extra becomes false and a missing string becomes null, and these
        // values are forwarded unchanged.
        boolean isBusiness = getIntent().getBooleanExtra("isHideBusiness", false);
        boolean isNewPage = getIntent().getBooleanExtra("isNewPage", false);
        String type = getIntent().getStringExtra("bussinessType");
        String storeName = getIntent().getStringExtra("storeName");
        String storeId = getIntent().getStringExtra("storeId");

        // The fragment argument keys repeat the Intent extra names, so the fragment reads the same
        // keys the launcher wrote.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHideBusiness", isBusiness);
        bundle.putBoolean("isNewPage", isNewPage);
        bundle.putString("bussinessType", type);
        bundle.putString("storeName", storeName);
        bundle.putString("storeId", storeId);

        mFragment = new RecordSearchManagerFragment();
        mFragment.setArguments(bundle);

        // replace removes whatever fragment is already in fl_reform, so the container holds only
        // the fragment built here.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_reform, mFragment);
        transaction.commit();
        transaction.show(mFragment);
    }
}
