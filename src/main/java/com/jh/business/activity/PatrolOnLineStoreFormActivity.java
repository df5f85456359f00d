package com.jh.business.activity;

import com.jh.common.app.application.AppSystem;

/**
 * The online check form of a store.
 */
public class PatrolOnLineStoreFormActivity extends PatrolBusinessListActivity {

    public static void startActivity(String storeId, String storeName, String taskId, String checkType, String status, String orgId,
                                     String submitCode) {
        start(AppSystem.getInstance().getContext(), PatrolOnLineStoreFormActivity.class, "storeId", storeId,
                "storeName", storeName, "taskId", taskId, "checkType", checkType, "status", status, "orgId", orgId, "submitCode", submitCode);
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
