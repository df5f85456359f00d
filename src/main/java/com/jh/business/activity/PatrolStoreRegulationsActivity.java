/*
 * Lists a store's regulations for a patrol task from GetStoreRegulations.
 */
package com.jh.business.activity;

import android.content.Context;

/**
 * A store's regulations of a patrol task.
 */
public class PatrolStoreRegulationsActivity extends PatrolBusinessListActivity {

    public static void toStartActivity(Context context, String storeId, String storeName, String taskId, boolean isDraft, int comeType,
                                       String dataKey) {
        // isDraft goes as a boolean extra and comeType as an int; the rest are strings.
        start(context, PatrolStoreRegulationsActivity.class, "storeId", storeId, "storeName", storeName, "taskId", taskId,
                "isDraft", isDraft, "comeType", comeType, "dataKey", dataKey);
    }

    @Override
    protected String getPageTitle() {
        return "门店规章";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetStoreRegulations";
    }
}
