/*
 * Lists the files exported before for a check, loaded from GetExportFileHistory.
 */
package com.jh.business.activity;

import android.content.Context;

/**
 * The files exported before for a check.
 */
public class PatrolExportFileHistoryActivity extends PatrolBusinessListActivity {

    public static void goToExportFileHistoryActivity(Context context, String checkId, String taskId, String recordType, String storeId,
                                                     String dataKey, boolean isDraft) {
        // Six string extras, with isDraft as a boolean extra.
        start(context, PatrolExportFileHistoryActivity.class, "checkId", checkId, "taskId", taskId, "recordType", recordType,
                "storeId", storeId, "dataKey", dataKey, "isDraft", isDraft);
    }

    @Override
    protected String getPageTitle() {
        return "导出记录";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetExportFileHistory";
    }
}
