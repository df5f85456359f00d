/*
 * Lists a store's sample records from GetSampleList; the base page loads and shows them.
 */
package com.jh.business.activity;

/**
 * A store's sample records.
 */
public class PatrolStartStoreInfoFourthActivity extends PatrolBusinessListActivity {
    @Override
    protected String getPageTitle() {
        return "留样管理";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetSampleList";
    }
}
