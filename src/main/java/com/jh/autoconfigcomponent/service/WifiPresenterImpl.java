/*
 * Queries home state, door state and leave-home settings over HTTP and reports each result to a
 * WifiReceiverNewView. All three methods build a GET URL from a per-endpoint base plus the same
 * query: the app id, the current user id, and a store id read from shared preferences under
 * "PageStoreId". The Intent given to homeState and leaveHomeSetting is held in the callback and
 * handed back with the result, so the view can match each answer to its trigger.
 */
package com.jh.autoconfigcomponent.service;

import android.content.Context;
import android.content.Intent;

import com.jh.autoconfigcomponent.bean.DoorStateResponse;
import com.jh.autoconfigcomponent.bean.HomeStateResponse;
import com.jh.autoconfigcomponent.bean.LiveHomeSettingResponse;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;

public class WifiPresenterImpl implements WifiPresenter{
/**
 * Supplies the Context for the preferences lookup and receives every success and failure callback.
 */
private WifiReceiverNewView view;
    public WifiPresenterImpl(WifiReceiverNewView view) {
        this.view = view;
    }
    @Override
    public void homeState (final Intent intent){
        // The application context is used for the preferences lookup, not the view's own context.
        Context context=view.getMyContext().getApplicationContext();
        String storeId = JHSharedPreferencesUtils.init(context).getString("PageStoreId");

        // Yields, for example, base?appId=A&userId=U&storeId=S; a missing preference is appended
        // as whatever getString returns.
        StringBuffer buffer = new StringBuffer().append(HttpUrls.requestHomeState)
                .append("?appId=").append(AppSystem.getInstance().getAppId())
                .append("&userId=").append(ContextDTO.getUserId())
                .append("&storeId=").append(storeId);

        HttpRequestUtils.getHttpData(buffer.toString(), new ICallBack<HomeStateResponse>() {
            @Override
            public void success(HomeStateResponse object) {
                // A success with a null body or null data calls neither view method, so the view
                // gets no reply at all.
                if(object!=null&&object.getData()!=null) {
                    view.onGetHomeStateSuccess(object,intent);
                }
            }
            @Override
            public void fail(String code, boolean isNetworkError) {
                view.onGetHomeStateFail(code,isNetworkError);
            }
        }, HomeStateResponse.class);
    }
    @Override
    public void doorState (){
        Context context=view.getMyContext().getApplicationContext();
        String storeId = JHSharedPreferencesUtils.init(context).getString("PageStoreId");

        StringBuffer buffer = new StringBuffer().append(HttpUrls.requestDoorState)
                .append("?appId=").append(AppSystem.getInstance().getAppId())
                .append("&userId=").append(ContextDTO.getUserId())
                .append("&storeId=").append(storeId);

        HttpRequestUtils.getHttpData(buffer.toString(), new ICallBack<DoorStateResponse>() {
            @Override
            public void success(DoorStateResponse object) {
                // Same rule as home state: a null response or null data is dropped without any
                // callback.
                if(object!=null&&object.getData()!=null) {
                    view.onGetDoorStateSuccess(object);
                }
            }
            @Override
            public void fail(String code, boolean isNetworkError) {
                view.onGetDoorStateFail(code,isNetworkError);
            }
        }, DoorStateResponse.class);
    }
    @Override
    public void leaveHomeSetting (final Intent intent){
        Context context=view.getMyContext().getApplicationContext();
        String storeId = JHSharedPreferencesUtils.init(context).getString("PageStoreId");

        StringBuffer buffer = new StringBuffer().append(HttpUrls.requestLeavehomesetting)
                .append("?appId=").append(AppSystem.getInstance().getAppId())
                .append("&userId=").append(ContextDTO.getUserId())
                .append("&storeId=").append(storeId);

        HttpRequestUtils.getHttpData(buffer.toString(), new ICallBack<LiveHomeSettingResponse>() {
            @Override
            public void success(LiveHomeSettingResponse object) {

                // Unlike the other two requests, there is no null check, so the view may receive a
                // null response here.
                view.onWifiLeaveSettingSuccess(object,intent);

            }
            @Override
            public void fail(String code, boolean isNetworkError) {
                   // Only this failure path passes the Intent back as well, so the view can retry
                   // or finish the original action.
                   view.onWifiLeaveSettingFail(code,isNetworkError,intent);
            }
        }, LiveHomeSettingResponse.class);
    }

}
