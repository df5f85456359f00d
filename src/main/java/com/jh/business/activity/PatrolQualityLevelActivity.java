/*
 * Shows a store's quality level for a check, or its check list. The presence of a checkId extra
 * chooses the title and the service path.
 */
package com.jh.business.activity;

import android.content.Context;

/**
 * A store's quality level of a check, or its check list.
 */
public class PatrolQualityLevelActivity extends PatrolBusinessListActivity {

    public static void goToQuality(Context context, String storeId, String storeName, String taskId, String checkType, String checkId) {
        // checkId is always put, even when null, so the quality level path is used.
        start(context, PatrolQualityLevelActivity.class, "storeId", storeId, "storeName", storeName, "taskId", taskId,
                "checkType", checkType, "checkId", checkId);
    }

    public static void goToCheckList(Context context, String storeId, String storeName) {
        // No checkId extra here, so title and path fall to the check list.
        start(context, PatrolQualityLevelActivity.class, "storeId", storeId, "storeName", storeName);
    }

    @Override
    protected String getPageTitle() {
        return getIntent().hasExtra("checkId") ? "质量等级" : "检查记录";
    }

    @Override
    protected String getPath() {
        return getIntent().hasExtra("checkId") ? "api/PatrolBusiness/GetQualityLevel" : "api/PatrolBusiness/GetCheckList";
    }
}
