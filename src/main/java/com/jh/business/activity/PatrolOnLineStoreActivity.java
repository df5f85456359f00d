/*
 * Shows a store's online check items from GetOnLineCheckItems.
 */
package com.jh.business.activity;

import com.jh.common.app.application.AppSystem;

/**
 * The online check of a store: its check items.
 */
public class PatrolOnLineStoreActivity extends PatrolBusinessListActivity {

    public static void startActivity(String storeId, String ordinateLat, String ordinateLon, String address, String status, String orgId) {
        // Starts from AppSystem's context, not a caller's; start adds the new-task flag when that
        // context is not an Activity. The coordinates go as strings.
        start(AppSystem.getInstance().getContext(), PatrolOnLineStoreActivity.class, "storeId", storeId,
                "ordinateLat", ordinateLat, "ordinateLon", ordinateLon, "address", address, "status", status, "orgId", orgId);
    }

    @Override
    protected String getPageTitle() {
        return "在线巡查";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetOnLineCheckItems";
    }
}
