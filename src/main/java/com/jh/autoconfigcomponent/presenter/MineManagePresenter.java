/*
 * Reads, filters and saves the management menu areas for a store and reports the results to a
 * ManageGetView. getMenu, getMenuSrc and getMenuSrcForWorkList each build a RequestManager from
 * their arguments, the AppSystem singleton and the last logged-in user, and each posts to its own
 * HttpUrls endpoint. saveMenu posts the caller's RequestManagerSave after stamping the user and
 * app ids on it. One getMenu overload hands the response to a caller-supplied callback instead of
 * the view. getOrgId resolves an organization id from login state, stored preferences and shared
 * context, in that order.
 */
package com.jh.autoconfigcomponent.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.jh.autoconfigcomponent.network.requestbody.RequestManager;
import com.jh.autoconfigcomponent.network.requestbody.RequestManagerSave;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManage;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManageSrc;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.view.ManageGetView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;

import java.util.List;

public class MineManagePresenter {

    private Context context;
    private ManageGetView view;

    public MineManagePresenter(Context context, ManageGetView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * appId and orgId follow the status-3 rule on temStoreInfo used by the other presenters. The
     * remaining fields come straight from the arguments.
     */
    public void getMenu(String sid, String fwid, String storeId, String orgId, String fwsid, ResChangeStore.DataBean temStoreInfo) {
        RequestManager manager = new RequestManager();
        if (temStoreInfo != null && temStoreInfo.getStatus() == 3) {
            manager.setAppId(temStoreInfo.getAppId());
            manager.setOrgId(temStoreInfo.getOrgId());
        } else {
            manager.setAppId(AppSystem.getInstance().getAppId());
            manager.setOrgId(orgId);
        }
        manager.setUserId(ILoginService.getIntance().getLastUserId());
        manager.setSID(sid);
        manager.setFWID(fwid);
        manager.setFWSID(fwsid);
        manager.setStoreId(storeId);
        String url = HttpUrls.requestAreaTypes;
        Log.e("devlog", "getMenu: " );
        HttpRequestUtils.postHttpData(manager, url, new ICallBack<ResponseManage>() {
            @Override
            public void success(ResponseManage responseManage) {
                // Only a non-null successful response reaches onGetMenuManageSuccess, and other
                // parsed responses produce no view call. saveMenu, by contrast, reports such
                // responses as failures.
                if (responseManage != null && responseManage.isSuccess())
                    view.onGetMenuManageSuccess(responseManage);
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onManageFail(isNetError, errorMessage);
            }
        }, ResponseManage.class);
    }
    /**
     * Overload for callers that handle the response themselves. It always uses the app's appId and
     * the given orgId, with no temStoreInfo override. The callback goes to the library as given,
     * so any success check is up to the caller.
     */
    public void getMenu(String sid, String fwid, String storeId, String orgId, String fwsid,ICallBack<ResponseManage> back ) {
        RequestManager manager = new RequestManager();
        manager.setAppId(AppSystem.getInstance().getAppId());
        manager.setUserId(ILoginService.getIntance().getLastUserId());
        manager.setOrgId(orgId);
        manager.setSID(sid);
        manager.setFWID(fwid);
        manager.setFWSID(fwsid);
        manager.setStoreId(storeId);
        String url = HttpUrls.requestAreaTypes;
        Log.e("devlog", "MineManagePresenter getMenu: " );
        HttpRequestUtils.postHttpData(manager, url, back, ResponseManage.class);
    }

    /**
     * Rebuilds a RequestManager from a RequestManagerSave, copying its ids and midType. appId and
     * userId are taken from the app and the login state instead, and the request is posted to
     * requestAreaSrc.
     */
    public void getMenuSrc(RequestManagerSave requestManagerSave) {
        RequestManager manager = new RequestManager();
        manager.setAppId(AppSystem.getInstance().getAppId());
        manager.setOrgId(requestManagerSave.getOrgId());
        manager.setUserId(ILoginService.getIntance().getLastUserId());
        manager.setSID(requestManagerSave.getSID());
        manager.setFWID(requestManagerSave.getFWID());
        manager.setFWSID(requestManagerSave.getFWSID());
        manager.setStoreId(requestManagerSave.getStoreId());
        manager.setMidType(requestManagerSave.getMidType());
        HttpRequestUtils.postHttpData(manager, HttpUrls.requestAreaSrc, new ICallBack<ResponseManageSrc>() {
            @Override
            public void success(ResponseManageSrc responseManage) {
                if (responseManage != null && responseManage.isSuccess())
                    view.onGetMenuManageSrcSuccess(responseManage);
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onManageFail(isNetError, errorMessage);
            }
        }, ResponseManageSrc.class);
    }

    /**
     * Makes the same copy as getMenuSrc, adds roleNameList, and posts to requestAreaTypesList. Its
     * result arrives through the same onGetMenuManageSrcSuccess callback, so a view calling both
     * cannot tell the two results apart by callback alone.
     */
    public void  getMenuSrcForWorkList(RequestManagerSave requestManagerSave,List<String> roleNameList ){
        RequestManager manager = new RequestManager();
        manager.setAppId(AppSystem.getInstance().getAppId());
        manager.setOrgId(requestManagerSave.getOrgId());
        manager.setUserId(ILoginService.getIntance().getLastUserId());
        manager.setSID(requestManagerSave.getSID());
        manager.setFWID(requestManagerSave.getFWID());
        manager.setFWSID(requestManagerSave.getFWSID());
        manager.setStoreId(requestManagerSave.getStoreId());
        manager.setMidType(requestManagerSave.getMidType());
        manager.setRoleNameList(roleNameList);
        HttpRequestUtils.postHttpData(manager, HttpUrls.requestAreaTypesList, new ICallBack<ResponseManageSrc>() {
            @Override
            public void success(ResponseManageSrc responseManage) {
                if (responseManage != null && responseManage.isSuccess())
                    view.onGetMenuManageSrcSuccess(responseManage);
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onManageFail(isNetError, errorMessage);
            }
        }, ResponseManageSrc.class);
    }

    public void saveMenu(RequestManagerSave requestManagerSave) {
        // The caller's object is changed in place: its userId and appId are overwritten before
        // posting.
        requestManagerSave.setUserId(ILoginService.getIntance().getLastUserId());
        requestManagerSave.setAppId(AppSystem.getInstance().getAppId());

        HttpRequestUtils.postHttpData(requestManagerSave, HttpUrls.requestSaveTypes, new ICallBack<ResponseManage>() {
            @Override
            public void success(ResponseManage responseManage) {
                // A null or unsuccessful save is reported as a non-network failure with an empty
                // message.
                if (responseManage != null && responseManage.isSuccess())
                    view.onSaveMenuManageSuccess(responseManage);
                else
                    view.onManageFail(false, "");

            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onManageFail(isNetError, errorMessage);
            }
        }, ResponseManage.class);

    }

    /**
     * When the user is not logged in, it starts LoginActivity and returns the value from
     * AppCommonParamUtils without waiting for the login. When logged in, it reads key "orgId" from
     * the "precisecom" preferences, then falls back to ContextDTO's login org, then to
     * AppCommonParamUtils, and finally to the fixed all-zero key.
     */
    private String getOrgId() {
        String orgId = "";
        if (!ILoginService.getIntance().isUserLogin()) {
            AppSystem.getInstance().getContext().startActivity(new Intent(context, LoginActivity.class));
            return AppCommonParamUtils.getOrgId();
        }
        SharedPreferences sp = context.getSharedPreferences("precisecom", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        if (TextUtils.isEmpty(orgId)) {
            if (null != ContextDTO.getInstance()) {
                orgId = ContextDTO.getInstance().getLoginOrg();
            }
            // An empty id, or one equal to the all-zero key ignoring case, is treated like a
            // missing one and replaced.
            if (TextUtils.isEmpty(orgId) || orgId.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
                orgId = AppCommonParamUtils.getOrgId();
                if (TextUtils.isEmpty(orgId)) {
                    orgId = "00000000-0000-0000-0000-000000000000";
                }
            }
        }
        return orgId;
    }

}
