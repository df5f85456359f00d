/*
 * Declares a contract that supplies the current user's client, department, roles and identity as
 * values, and opens several screens from a caller's Context.
 */
package com.jh.autoconfiginterface.interfaces;

import android.content.Context;

import com.jh.autoconfiginterface.bean.ClientBean;
import com.jh.autoconfiginterface.bean.DepartmentBean;

public interface IAutoConfigTempInterface {

    /**
     * The value matches this interface's simple name.
     */
    String InterfaceName = "IAutoConfigTempInterface";

    String getOperaTwoid();

    ClientBean getClient();

    /**
     * This returns nothing, so any departments found must reach the caller by some other means.
     */
    void getDepartmentsByUserIdOrgId(String orgId);

    DepartmentBean getUserDepartMent();

    void openSmartPersonFilesTaskActivity(Context context, String bulidId, String floorId, String locationId, String floorCode);

    String getCurrentRoleName();

    String getCurrentRoles();

    String getUserIdentity();

    void startMineService(Context context);

    void autoConfigTempCallBack();

    void toStartAutoConfigTempActivity(Context context);

    void toStartTvActivity(Context context, String intentUrl);

    String getStoreAreaCode();

    boolean isChaankangApp();
}
