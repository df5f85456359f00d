package com.jh.live.purchase.ui.activities;

import com.jh.live.utils.HttpUtils;

/**
 * The suppliers of the store that the user acts for.
 */
public class SuppliersActivity extends PurchaseListActivity {

    @Override
    protected String getScreenTitle() {
        return "供货商";
    }

    @Override
    protected String getListUrl() {
        return HttpUtils.GetSupList();
    }
}
