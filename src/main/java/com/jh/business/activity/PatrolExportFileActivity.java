/*
 * Lists a store's check files to export, loaded from GetExportFileList.
 */
package com.jh.business.activity;

import android.content.Context;

/**
 * The files of a store's checks to export.
 */
public class PatrolExportFileActivity extends PatrolBusinessListActivity {

    public static void goToExportFileActivity(Context context, String storeId, String checkType, boolean isReportDraft) {
        // storeId and checkType go as strings, isReportDraft as a boolean extra.
        start(context, PatrolExportFileActivity.class, "storeId", storeId, "checkType", checkType, "isReportDraft", isReportDraft);
    }

    @Override
    protected String getPageTitle() {
        return "导出文件";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetExportFileList";
    }
}
