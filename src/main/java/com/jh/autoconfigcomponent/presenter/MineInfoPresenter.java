/*
 * Loads three kinds of data and reports each to an InfoNetView: the current user's store list, a
 * store's index data, and the user's roles in an organization. Each method builds its own request
 * object and fills its ids from the arguments, the AppSystem singleton and the login service. It
 * then posts the request with HttpRequestUtils and forwards the parsed response or the failure to
 * a matching method pair on the view. The three calls share no state and need no particular order.
 * Each result arrives asynchronously through its own anonymous callback.
 */
package com.jh.autoconfigcomponent.presenter;

import android.content.Context;

import com.jh.autoconfigcomponent.network.requestbody.ReqStoreSelfList;
import com.jh.autoconfigcomponent.network.requestbody.RequestRoleInfo;
import com.jh.autoconfigcomponent.network.requestbody.RequestStoreSignInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResponseRoleInfoByOrgId;
import com.jh.autoconfigcomponent.network.responsebody.ResponseStore;
import com.jh.autoconfigcomponent.network.responsebody.ResponseStoreSignInfo;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.view.InfoNetView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class MineInfoPresenter {

    private Context context;
    private InfoNetView view;

    public MineInfoPresenter(Context context, InfoNetView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Builds the store-list query for the current user from the account name and last user id.
     * Type 0 and entry 1 are fixed values sent as they are.
     */
    public void getStoreInfo() {
        ReqStoreSelfList reqStoreSelfList = new ReqStoreSelfList();
        reqStoreSelfList.setAppId(AppSystem.getInstance().getAppId());
        reqStoreSelfList.setType(0);
        reqStoreSelfList.setUserAccount(ILoginService.getIntance().getAccount());
        reqStoreSelfList.setUserId(ILoginService.getIntance().getLastUserId());
        reqStoreSelfList.setEntry(1);
        HttpRequestUtils.postHttpData(reqStoreSelfList, HttpUrls.requestStore, new ICallBack<ResponseStore>() {
            @Override
            public void success(ResponseStore responseStore) {
                // The response is forwarded without a null or success check, so the view must
                // inspect it itself.
                view.onStoreSuccess(responseStore);
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onStoreFail(isNetError, errorMessage);
            }
        }, ResponseStore.class);
    }

    /**
     * A non-null temStoreInfo with status 3 supplies both orgId and appId. Otherwise the orgId
     * argument and the app's own appId are used. storeId and fwsid always come from the arguments.
     */
    public void getStoreSignInfo(String storeId, String orgId, String fwsid, ResChangeStore.DataBean temStoreInfo) {
        RequestStoreSignInfo requestStoreSignInfo = new RequestStoreSignInfo();
        requestStoreSignInfo.setStoreId(storeId);
        requestStoreSignInfo.setFWSID(fwsid);
        if (temStoreInfo != null && temStoreInfo.getStatus() == 3) {
            requestStoreSignInfo.setOrgId(temStoreInfo.getOrgId());
            requestStoreSignInfo.setAppId(temStoreInfo.getAppId());
        } else {
            requestStoreSignInfo.setOrgId(orgId);
            requestStoreSignInfo.setAppId(AppSystem.getInstance().getAppId());
        }
        requestStoreSignInfo.setUserId(ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(requestStoreSignInfo, HttpUrls.getStoreIndexData, new ICallBack<ResponseStoreSignInfo>() {
            @Override
            public void success(ResponseStoreSignInfo responseStoreSignInfo) {
                view.onSignSuccess(responseStoreSignInfo);
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onSigntFail(isNetError, errorMessage);
            }
        }, ResponseStoreSignInfo.class);
    }

    /**
     * 获取用户存在角色
     */
    public void getRoleInfo(String rolestype, String operId, String orgId, ResChangeStore.DataBean temStoreInfo) {
        RequestRoleInfo requestRoleInfo = new RequestRoleInfo();
        requestRoleInfo.setRoleTypeClient(rolestype);
        requestRoleInfo.setOperId(operId);
        // Same status-3 rule as in the other methods; the constant-first comparison behaves
        // exactly like status == 3.
        if (temStoreInfo != null && 3 == temStoreInfo.getStatus()) {
            requestRoleInfo.setAppId(temStoreInfo.getAppId());
            requestRoleInfo.setOrgId(temStoreInfo.getOrgId());
        } else {
            requestRoleInfo.setAppId(AppSystem.getInstance().getAppId());
            requestRoleInfo.setOrgId(orgId);
        }
        requestRoleInfo.setUserId(ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(requestRoleInfo, HttpUrls.GETROLEBYUSERIDANDORGID, new ICallBack<ResponseRoleInfoByOrgId>() {
            @Override
            public void success(ResponseRoleInfoByOrgId responseRoleInfoByOrgId) {
                // The same temStoreInfo record given to this call is handed back with the roles,
                // so the view knows which store context the answer belongs to.
                view.onRoleSuccess(responseRoleInfoByOrgId, temStoreInfo);
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                // Failures go to onRoletFail with the library's message and net-error flag.
                view.onRoletFail(isNetError, errorMessage);
            }
        }, ResponseRoleInfoByOrgId.class);
    }
}
