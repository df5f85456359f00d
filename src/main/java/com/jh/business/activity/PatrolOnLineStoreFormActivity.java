/*
 * Shows a store's online check form from GetOnLineCheckForm.
 */
package com.jh.business.activity;

import com.jh.common.app.application.AppSystem;

/**
 * The online check form of a store.
 */
public class PatrolOnLineStoreFormActivity extends PatrolBusinessListActivity {

    public static void startActivity(String storeId, String ordinateLat, String ordinateLon, String address, String status, String orgId,
                                     String sellType) {
        // Same extras as PatrolOnLineStoreActivity plus sellType, all strings, started from
        // AppSystem's context.
        start(AppSystem.getInstance().getContext(), PatrolOnLineStoreFormActivity.class, "storeId", storeId,
                "ordinateLat", ordinateLat, "ordinateLon", ordinateLon, "address", address, "status", status, "orgId", orgId, "sellType", sellType);
    }

    @Override
    protected String getPageTitle() {
        return "电子巡查表单";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetOnLineCheckForm";
    }
}
