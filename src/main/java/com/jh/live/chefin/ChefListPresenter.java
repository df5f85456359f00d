/*
 * Posts a store id and a page index to the chef list address, keeps the view's loading state shown
 * while the request runs, and hands a successful answer's chefs to the view.
 */
package com.jh.live.chefin;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.chefin.interfaces.ChefListDataBackListener;
import com.jh.live.chefin.interfaces.ChefListView;
import com.jh.live.chefin.net.res.ResChefList;
import com.jh.live.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a store's chefs for a chef list view.
 */
public class ChefListPresenter {
    private final ChefListView mView;

    public ChefListPresenter(ChefListView view) {
        this.mView = view;
    }

    public void loadChefList(String storeId, String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        // The page index goes on as the caller's string, unchecked.
        params.put("pageIndex", pageIndex);
        mView.showLoading();
        HttpRequestUtils.postHttpData(params, HttpUtils.GetArchivesByStoreId(), new ICallBack<ResChefList>() {
            @Override
            public void success(ResChefList res) {
                mView.hiddenLoading();
                if (res != null && res.isIsSuccess()) {
                    mView.loadChefListSuccess(res.getData());
                } else {
                    // A server-side failure is routed into fail, so it gets the same handling as a
                    // network error.
                    fail(res == null ? "获取名厨列表失败" : res.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                mView.hiddenLoading();
                // Views that also implement ChefListDataBackListener learn that the list failed;
                // others get only the message.
                if (mView instanceof ChefListDataBackListener) {
                    ((ChefListDataBackListener) mView).isHaveList(false);
                }
                mView.showMessage(errorMsg);
            }
        }, ResChefList.class);
    }
}
