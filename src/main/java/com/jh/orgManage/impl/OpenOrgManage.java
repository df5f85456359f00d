package com.jh.orgManage.impl;

import android.content.Context;

import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.jh.orgManageInterface.interfaces.IOpen;

/**
 * The org manager's inlet (component "OrgManager"): opens the organisation structure of a store.
 */
public class OpenOrgManage implements IOpen {
    /** From a store's own settle-in steps, whose user administers the store's staff. */
    @Override
    public void startOrgManageFromStore(Context context, String orgId, String orgName, String storeId, String appId, boolean fromStore) {
        OrgManageMainActivity.startActivity(context, orgId, orgName, storeId, null, fromStore);
    }

    @Override
    public void startOrgManage(Context context, String orgId, String storeName, String storeId) {
        OrgManageMainActivity.startActivity(context, orgId, storeName, storeId);
    }
}
