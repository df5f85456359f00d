/*
 * Lists a store's morning check records from GetMorningCheckList; the base page loads and shows
 * them.
 */
package com.jh.business.activity;

/**
 * A store's morning check records.
 */
public class PatrolStartStoreInfoFifthActivity extends PatrolBusinessListActivity {
    @Override
    protected String getPageTitle() {
        return "晨检管理";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetMorningCheckList";
    }
}
