/*
 * Lists a store's kitchen waste records from GetKitchenWasteList; the base page loads and shows
 * them.
 */
package com.jh.business.activity;

/**
 * A store's kitchen waste records.
 */
public class PatrolStartStoreInfoFirstActivity extends PatrolBusinessListActivity {
    @Override
    protected String getPageTitle() {
        return "餐厨垃圾管理";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetKitchenWasteList";
    }
}
