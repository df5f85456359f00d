/*
 * Lists a store's promises from GetPromiseList. It starts with or without a task id.
 */
package com.jh.business.activity;

import android.content.Context;

/**
 * A store's promises.
 */
public class PatrolPromiseListActivity extends PatrolBusinessListActivity {

    public static void toStartActivity(Context context, String storeId, int checkType, int dataType, String storeName) {
        // checkType and dataType go as int extras.
        start(context, PatrolPromiseListActivity.class, "storeId", storeId, "checkType", checkType, "dataType", dataType, "storeName", storeName);
    }

    public static void toStartActivity(Context context, String storeId, int checkType, int dataType, String storeName, String taskId) {
        // Adds taskId; the shorter overload leaves that extra out entirely.
        start(context, PatrolPromiseListActivity.class, "storeId", storeId, "checkType", checkType, "dataType", dataType, "storeName", storeName,
                "taskId", taskId);
    }

    @Override
    protected String getPageTitle() {
        return "承诺书";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetPromiseList";
    }
}
