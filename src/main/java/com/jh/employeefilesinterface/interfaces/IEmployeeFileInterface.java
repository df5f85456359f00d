/*
 * Declares the entry points that other components call to open the employee files screens: file
 * lists, a single file's detail, and the health and certificate check screens.
 */
package com.jh.employeefilesinterface.interfaces;

import android.content.Context;

/**
 * The employee files component ("employeefiles").
 */
public interface IEmployeeFileInterface {
    void startFileListActivity(Context mContext);

    /**
     * @param whereFrome which list: 1 the safety managers, 2 the health certificates
     */
    void startFileListActivity(Context mContext, String storeId, String orgId, String storeName, int whereFrome);

    /**
     * whereFrome uses the same list codes as the list overload above.
     */
    void startFileDetailActivity(Context mContext, int whereFrome, String idyNum, String storeId, String orgId, String storeName, int userState);

    void startEmployeeGoverListActivity(Context mContext);

    void startEmployeeStoreListActivity(Context mContext);

    void toHealthManagerActivity(Context mContext);

    void toBusinessCertCardCheckActivity(Context mContext);

    void toCertCardCheckActivity(Context mContext);

    void toHealthCertCheckActivity(Context mContext);
}
