/*
 * Fetches a store's list from HttpUrls.requestEmployees with a GET request and passes the parsed
 * ResponseLiveFamilyFriendly to a MineFamilyFriendView.
 */
package com.jh.autoconfigcomponent.presenter;

import android.content.Context;

import com.jh.autoconfigcomponent.network.responsebody.ResponseLiveFamilyFriendly;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.view.MineFamilyFriendView;
import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class MineLiveFamilyPresenter {

    private Context context;
    private MineFamilyFriendView view;

    public MineLiveFamilyPresenter(Context context, MineFamilyFriendView view) {
        this.context = context;
        this.view = view;
    }

    public void getFamilyData(final String storeId) {
        // The query string is built by hand and the values are appended as they are. For example,
        // appId "a1" and storeId "s9" give requestEmployees + "?appId=a1&storeId=s9".
        StringBuffer sbURL = new StringBuffer(HttpUrls.requestEmployees);
        sbURL.append("?appId=").append(AppSystem.getInstance().getAppId());
        sbURL.append("&storeId=").append(storeId);
        HttpRequestUtils.getHttpData(sbURL.toString(), new ICallBack<ResponseLiveFamilyFriendly>() {
            @Override
            public void success(ResponseLiveFamilyFriendly responseLiveFamilyFriendly) {
                // Only a non-null response with code 200 reaches onGetFriendSuccess; any other
                // parsed response calls nothing on the view. Transport failures still go to
                // onFriendFail.
                if (responseLiveFamilyFriendly != null && responseLiveFamilyFriendly.getCode() == 200) {
                    view.onGetFriendSuccess(responseLiveFamilyFriendly);
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNetError) {
                view.onFriendFail(isNetError, errorMessage);
            }
        }, ResponseLiveFamilyFriendly.class);
    }
}
