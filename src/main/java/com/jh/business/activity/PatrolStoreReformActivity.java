package com.jh.business.activity;

/**
 * A store's reforms of a patrol task (extras storeId, InspectTaskId).
 */
public class PatrolStoreReformActivity extends PatrolBusinessListActivity {
    @Override
    protected String getPageTitle() {
        return "门店整改";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetStoreReformList";
    }
}
