/*
 * Reuses the base screen and chooses by its intent. A storeId extra switches the title and server
 * method to the store variants, and getReq copies the store extras into the request; without it,
 * the member's points are loaded.
 */
package com.jh.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jh.integral.presenter.MyIntegralNewP;

import java.util.Map;

/**
 * The points balance and its records, of the member or (with a store id) of a store. Opened as
 * a home page it has no back button.
 */
public class IntegralParadiseActivity extends GrowthDetailActivity {

    /**
     * startStoreActivity leaves isFromHome out, and onCreate reads a missing value as false, so
     * the back button stays for the store entry.
     */
    public static void startActivity(Context context, boolean isFromHome) {
        Intent intent = new Intent(context, IntegralParadiseActivity.class);
        intent.putExtra("isFromHome", isFromHome);
        context.startActivity(intent);
    }

    public static void startStoreActivity(Context context, String appId, String storeAppId, String orgId, String storeId) {
        Intent intent = new Intent(context, IntegralParadiseActivity.class);
        intent.putExtra("appId", appId);
        intent.putExtra("storeAppId", storeAppId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isFromHome", false)) {
            // Runs after super.onCreate, which has found tbRecords; before that call the field is
            // still null.
            tbRecords.getLeftImg().setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTitleText() {
        return getIntent().hasExtra("storeId") ? "门店积分" : "积分乐园";
    }

    @Override
    protected String getTotalLabel() {
        return "当前积分";
    }

    @Override
    protected String getMethod() {
        return getIntent().hasExtra("storeId") ? "GetStoreIntegralDetail" : "GetIntegralDetail";
    }

    @Override
    protected Map<String, String> getReq() {
        Map<String, String> req = MyIntegralNewP.getUserReq();
        // Only keys present in the intent are copied, so the member entry adds none and the store
        // entry adds all four.
        for (String key : new String[]{"appId", "storeAppId", "orgId", "storeId"}) {
            if (getIntent().hasExtra(key)) {
                req.put(key, getIntent().getStringExtra(key));
            }
        }
        return req;
    }
}
