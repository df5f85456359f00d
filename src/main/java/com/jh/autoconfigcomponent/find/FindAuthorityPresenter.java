/*
 * Runs two server requests and reports the results through FindAuthorityView. getAuthority asks
 * whether the logged-in user has a role and caches the answer as "1" or "0" under
 * "g_menu_authority". FindActivity reads that cached value to skip the request on later openings.
 * getStoreInfoForAuthority posts a store authority request and, on success, also stores the
 * result's opertwoid in a static Constans field. Every callback checks the view for null before
 * using it.
 */
package com.jh.autoconfigcomponent.find;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.precisecontrolinterface.model.StoreInfoForAuthorityRequest;

public class FindAuthorityPresenter {
    private Context context;
    private FindAuthorityView view;

    public FindAuthorityPresenter(Context context,FindAuthorityView view){
        this.context = context;
        this.view = view;
    }
    public void getAuthority(){
        // When no user is logged in, LoginActivity is started from the application context, which
        // needs FLAG_ACTIVITY_NEW_TASK. The view gets no callback in this case.
        if (!ILoginService.getIntance().isUserLogin()){
            //没有登录
            Intent intent=new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppSystem.getInstance().getContext().startActivity(intent);
            return;
        }
        String orgId = AppCommonParamUtils.getOrgId();
        String userId = ILoginService.getIntance().getLastUserId();
        String appId = AppSystem.getInstance().getAppId();
        ReqGetRole role = new ReqGetRole(orgId,userId,appId);
        HttpRequestUtils.postHttpData(role, HttpUrls.getRoleUrl(), new ICallBack<ResGetRole>() {
            @Override
            public void success(ResGetRole o) {
                // Only a successful response is cached. An unsuccessful response reports failure
                // without writing the cache, so the next opening asks the server again.
                if (o != null && o.getIsSuccess()) {
                    if (o.getContent() != null && o.getContent().getHasRole()) {
                        SharedPreferencesUtil.getInstance().putString("g_menu_authority", "1");
                        if (view != null) {
                            view.onAuthoritySuccess();
                        }
                    } else {
                        SharedPreferencesUtil.getInstance().putString("g_menu_authority", "0");
                        if (view != null) {
                            view.onAuthorityFail(false, "");
                        }
                    }
                } else {
                    if (view != null) {
                        view.onAuthorityFail(false, "");
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (view != null) {
                    // Passes the network-error flag and the message on to the view unchanged.
                    view.onAuthorityFail(b, s);
                }
            }
        },ResGetRole.class);
    }
    public void getStoreInfoForAuthority(String storeId) {
        // An empty operatorId means the request type is never set.
        getStoreInfoForAuthority(storeId, "");
    }

    public void getStoreInfoForAuthority(String storeId, String operatorId) {
        StoreInfoForAuthorityRequest request = new StoreInfoForAuthorityRequest();
        request.setStoreId(storeId);
        String userId = ILoginService.getIntance().getLastUserId();
        request.setUserId(userId);
        if (!TextUtils.isEmpty(operatorId)){
            request.setType(operatorId);
        }
        request.setAppId(AppSystem.getInstance().getAppId());
        HttpRequestUtils.postHttpData(request, HttpUrls.getStoreInfoForAuthority(), new ICallBack<StoreInfoForAuthority>() {

            @Override
            public void success(StoreInfoForAuthority result) {
                if (view == null){
                    return;
                }
                if (result == null || !result.isSuccess()){
                    view.onAuthorityChangeStoreFail(false,"");
                }else {
                    view.onAuthorityChangeStoreSuccess(result);
                    // opertwoid is stored after the view callback returns, so code running inside
                    // onAuthorityChangeStoreSuccess still sees the previous value.
                    Constans.cuurentStopOperateid = result.getOpertwoid();
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (view != null){
                    view.onAuthorityChangeStoreFail(b, s);
                }
            }
        },StoreInfoForAuthority.class);
    }
}
