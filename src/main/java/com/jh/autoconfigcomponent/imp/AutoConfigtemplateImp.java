/*
 * Implements the auto-config template interface for other modules. It opens this component's
 * screens, binds the mine service and starts its binder, and answers questions about the logged-in
 * user from global constants and from user info JSON kept in shared preferences. The department
 * returned by getDepartmentsByUserIdOrgId is stored in a static field, so every instance shares
 * it, and getUserDepartMent returns null until a request has succeeded. Both role queries read and
 * parse the stored user info again on every call.
 */
package com.jh.autoconfigcomponent.imp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.gson.Gson;
import com.jh.autoconfigcomponent.activity.ConnectTvActivity;
import com.jh.autoconfigcomponent.activity.MineActivity;
import com.jh.autoconfigcomponent.activity.SmartPersonFilesTaskActivity;
import com.jh.autoconfigcomponent.bean.HomeGetWorkBeachResponse;
import com.jh.autoconfigcomponent.bean.OrgBean;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.bean.WorkBeachData;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.service.MineService;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfiginterface.bean.ClientBean;
import com.jh.autoconfiginterface.bean.DepartmentBean;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.login.ILoginService;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.List;

public class AutoConfigtemplateImp implements IAutoConfigTempInterface {
    /**
     * Assigned only when the service connects, so it stays null between the bind request and
     * onServiceConnected.
     */
    private MineService.LocalBinder binder;
    /**
     * Non-null once a bind has been requested, which keeps later calls from binding the same
     * service a second time.
     */
    private ServiceConnection mineConnection;
    /**
     * Static, so a department fetched through one instance is visible through all of them.
     */
    private static DepartmentBean departmentBean;

    @Override
    public void toStartAutoConfigTempActivity(Context context) {
        context.startActivity(new Intent(context, MineActivity.class));
    }

    @Override
    public void autoConfigTempCallBack() {
    }

    @Override
    public void startMineService(Context context) {
        if (mineConnection != null) {
            // Already bound: a repeated call asks for the templates again, as a new binding did.
            if (binder != null)
                binder.start();
            return;
        }
        // On the first call binder is still null when this method returns, so the start for that
        // case happens here once the connection arrives.
        mineConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = (MineService.LocalBinder) service;
                if (binder != null)
                    binder.start();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                binder.end();
            }
        };
        // Binds through the application context, so the connection does not depend on the caller's
        // lifetime. BIND_AUTO_CREATE creates the service if it is not already running.
        context.getApplicationContext().bindService(new Intent(context, MineService.class), mineConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public String getUserIdentity() {
//        isUserLogin标识用户是否已经登录
        if (ILoginService.getIntance().isUserLogin()) {
            return Constans.userIdentity;
        } else {
            // A logged-out user gets an empty string instead of whatever Constans.userIdentity
            // still holds.
            return "";
        }
    }

    @Override
    public String getOperaTwoid() {
        return Constans.cuurentStopOperateid;
    }

    @Override
    public String getStoreAreaCode() {
        return Constans.storeCode;
    }

    @Override
    public boolean isChaankangApp() {
        return Constans.isChaankangApp;
    }

    @Override
    public void toStartTvActivity(Context context, String videoUrl) {
        ConnectTvActivity.toStartActivity(context, videoUrl);
    }

    @Override
    public DepartmentBean getUserDepartMent() {
        return getDepartmentBean();
    }

    /**
     * Reads the shared static field, so the value is whatever the most recent successful
     * department request stored.
     */
    public DepartmentBean getDepartmentBean() {
        return departmentBean;
    }

    public void setDepartmentBean(DepartmentBean departmentBean) {
        AutoConfigtemplateImp.departmentBean = departmentBean;
    }

    @Override
    public void openSmartPersonFilesTaskActivity(Context context, String openType, String templateRouteURL, String taskPid, String taskType) {
        SmartPersonFilesTaskActivity.openSmartPersonFilesTaskActivity(context,openType,templateRouteURL,taskPid,taskType);
    }

    @Override
    public String getCurrentRoles() {
        // If nothing is stored, Gson returns null for the null string and the method returns an
        // empty string.
        String string = SharedPreferencesUtil.getInstance().getString("user_info");
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(string, UserInfoBean.class);
        if (userInfoBean == null) {
            return "";
        }
        HomeGetWorkBeachResponse workBeachInfo = userInfoBean.getWorkBeachInfo();
        if (workBeachInfo != null) {
            try {
                // The selected position must be below the list size. With 3 entries, position 1
                // picks the second entry, while position 3 fails the check and falls through to
                // the empty string.
                if (workBeachInfo.getData() != null && workBeachInfo.getData().size()> userInfoBean.getSelectWorkBeachPostion()) {
                    WorkBeachData workBeachData = workBeachInfo.getData().get(userInfoBean.getSelectWorkBeachPostion());
                    String title = workBeachData.getTitle();
                    // An entry with this fixed title returns the title itself. Any other entry
                    // returns its first role, or null when its role list is empty.
                    if ("常用".equals(title)) {
                        return title;
                    } else {
                        List<String> roleList = workBeachData.getRoleList();
                        if (roleList.isEmpty()) {
                            return null;
                        } else {
                            return roleList.get(0);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }

        // Reached when there is no workbench data, the position is out of range, or anything
        // inside the try throws, such as a null role list.
        return "";
    }

    @Override
    public String getCurrentRoleName() {
        String string = SharedPreferencesUtil.getInstance().getString("user_info");
        Gson gson = new Gson();
        UserInfoBean userInfoBean = gson.fromJson(string, UserInfoBean.class);
        if (userInfoBean != null) {
            HomeGetWorkBeachResponse workBeachInfo = userInfoBean.getWorkBeachInfo();
            if (workBeachInfo != null) {
                try {
                    if (workBeachInfo.getData() != null && workBeachInfo.getData().size()> userInfoBean.getSelectWorkBeachPostion()) {
                        WorkBeachData workBeachData = workBeachInfo.getData().get(userInfoBean.getSelectWorkBeachPostion());
                        List<String> roleList = workBeachData.getRoleList();
                        if (roleList.isEmpty()) {
                            // Unlike getCurrentRoles, an empty role list gives an empty string
                            // here, and the entry's title is never checked.
                            return "";
                        } else {
                            return roleList.get(0);
                        }
                    }
                } catch (Exception e) {

                }
            }

        }
        return "";
    }

    @Override
    public ClientBean getClient() {
        // Always returns null, so callers must cope without a client.
        return null;
    }

    @Override
    public void getDepartmentsByUserIdOrgId(String orgId) {
        OrgBean orgBean = new OrgBean();
        orgBean.setOrgId(orgId);
        // The user id comes from the last login recorded by the login service.
        orgBean.setUserId(ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(orgBean, HttpUrls.GetDepartmentsByUserIdOrgId, new ICallBack<DepartmentBean>() {
            @Override
            public void success(DepartmentBean departmentBean) {
                // A null body keeps the previously cached department. A failed request does the
                // same, because fail does nothing.
                if (departmentBean != null) {
                    setDepartmentBean(departmentBean);
                }
            }

            @Override
            public void fail(String code, boolean isNetError) {

            }
        },DepartmentBean.class);
    }
}
