/*
 * Requests one page of notifications sent from the current store and passes the raw response to an
 * IPropertySenderNotifyCallback.
 */
package com.jh.intelligentcommunicate.presenter;

import com.jh.common.app.application.AppSystem;
import com.jh.intelligentcommunicate.interfaces.IPropertySenderNotifyCallback;
import com.jh.intelligentcommunicate.model.PropertyMessageListRequest;
import com.jh.intelligentcommunicate.model.PropertyMessageListResponse;
import com.jh.intelligentcommunicate.pojo.HttpUrlsProperty;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;

public class PropertySenderNotifyListPresenter {

    private IPropertySenderNotifyCallback callback;

    public PropertySenderNotifyListPresenter(IPropertySenderNotifyCallback view) {
        this.callback = view;
    }

    public void getReceiveList(String title, int pageIndex, int pageSize, int state) {

        PropertyMessageListRequest request = new PropertyMessageListRequest();
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        // The belong type is fixed at 2 and the belong id is the store id saved under the
        // "PageStoreId" preference key, so the list is scoped to that stored value.
        request.setBelongType(2);
        request.setBelongId(JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId"));

        // The title filter and paging values are copied unchanged from the arguments.
        request.setNotifyTitle(title);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);

        HttpRequestUtils.postHttpData(request, HttpUrlsProperty.NotifyPaging(), new ICallBack<PropertyMessageListResponse>() {
            @Override
            public void success(PropertyMessageListResponse result) {

                if (callback != null) {
                    // A non-null response is passed on without checking any success flag; only a
                    // null body becomes a failure with a fixed message and isNetError false.
                    if (result != null) {
                        callback.getSenderNotifyListSuccess(result);
                    } else {
                        callback.getSenderNotifyListFail("获取数据出错", false);
                    }
                }

            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {

                if (callback != null) {
                    callback.getSenderNotifyListFail(errorMsg, isNetError);
                }
            }
        }, PropertyMessageListResponse.class);
    }
}
