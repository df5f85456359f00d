/*
 * Sends the vertical-area menu request for a store and reports the outcome to a
 * ManageVerticalView. getMenu fills one RequestManager from its arguments and the logged-in user,
 * then posts it through HttpRequestUtils. The anonymous callback routes the parsed
 * ResponseManageNormal either to onGetMenuVerticalSuccess or to onManageFail.
 */
package com.jh.autoconfigcomponent.presenter;

import android.content.Context;

import com.jh.autoconfigcomponent.network.requestbody.RequestManager;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManageNormal;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.view.ManageVerticalView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class ManageVerticalPresenter {

    private Context context;
    private ManageVerticalView view;

    public ManageVerticalPresenter(Context context, ManageVerticalView view) {
        this.context = context;
        this.view = view;
    }

    public void getMenu(ResChangeStore.DataBean temStoreInfo, String sid, String fwid, String storeId, String orgId, String fwsid,
                        int scode) {
        RequestManager manager = new RequestManager();
        // When temStoreInfo is non-null with status 3, its appId and orgId are used instead of the
        // app's appId and the orgId argument. A null record or any other status falls back to that
        // app-and-argument pair.
        if (temStoreInfo != null && temStoreInfo.getStatus() == 3) {
            manager.setAppId(temStoreInfo.getAppId());
            manager.setOrgId(temStoreInfo.getOrgId());
        } else {
            manager.setAppId(AppSystem.getInstance().getAppId());
            manager.setOrgId(orgId);
        }
        // The user id always comes from the login service's last user, never from the caller.
        manager.setUserId(ILoginService.getIntance().getLastUserId());
        manager.setSID(sid);
        manager.setFWID(fwid);
        manager.setFWSID(fwsid);
        manager.setStoreId(storeId);
        // scode is the one field set here that the RequestManager builds in MineManagePresenter do
        // not set.
        manager.setScode(scode);
        HttpRequestUtils.postHttpData(manager, HttpUrls.requestVerticalAreaTypes, new ICallBack<ResponseManageNormal>() {
            @Override
            public void success(ResponseManageNormal responseManage) {
                // A null or unsuccessful response is reported to the view as a failure.
                if (responseManage != null && responseManage.isSuccess())
                    view.onGetMenuVerticalSuccess(responseManage);
                else
                    view.onManageFail(false, "");
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                // Transport or parse failures pass the library's message and net-error flag
                // through unchanged.
                view.onManageFail(isNetError, errorMessage);
            }
        }, ResponseManageNormal.class);
    }
}
