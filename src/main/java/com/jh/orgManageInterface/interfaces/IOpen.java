package com.jh.orgManageInterface.interfaces;

import android.content.Context;

/**
 * Opens the organisation manager (component "OrgManager").
 */
public interface IOpen {

    /**
     * The staff of a store's organisation.
     */
    void startOrgManageFromStore(Context context, String orgId, String orgName, String storeId, String appId,
                                 boolean fromStore);

    /**
     * The staff of a store picked from the store list.
     */
    void startOrgManage(Context context, String orgId, String storeName, String storeId);
}
