/*
 * Lists a store's disinfection records from GetDisinfectionList; the base page loads and shows
 * them.
 */
package com.jh.business.activity;

/**
 * A store's disinfection records.
 */
public class PatrolStartStoreInfoThirdActivity extends PatrolBusinessListActivity {
    @Override
    protected String getPageTitle() {
        return "消毒管理";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetDisinfectionList";
    }
}
