/*
 * Lists a store's additive records from GetAdditiveList; the base page loads and shows them.
 */
package com.jh.business.activity;

/**
 * A store's additive records.
 */
public class PatrolStartStoreInfoSecondActivity extends PatrolBusinessListActivity {
    @Override
    protected String getPageTitle() {
        return "添加剂管理";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetAdditiveList";
    }
}
