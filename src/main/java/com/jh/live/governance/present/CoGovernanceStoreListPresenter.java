/*
 * Posts a store-list request for one page and passes the result to the bound view. A bad reply or
 * a network failure shows a message and then hands the view a null list, so each request produces
 * exactly one loadListSuccess call. The null tells a paged list that this page did not arrive.
 * Every callback checks the view first, because unBind can clear it while a request is in flight.
 */
package com.jh.live.governance.present;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.interfaces.CoGovernanceStoreListInterface;
import com.jh.live.governance.net.CoGovernanceStoreListReq;
import com.jh.live.governance.net.CoGovernanceStoreListRes;
import com.jh.live.utils.HttpUtils;

/**
 * Loads one page of stores for the store search. A failed or unsuccessful reply hands the view a
 * null list (so a later page can be asked again) and the message.
 */
public class CoGovernanceStoreListPresenter {
    private CoGovernanceStoreListInterface view;

    public CoGovernanceStoreListPresenter(CoGovernanceStoreListInterface view) {
        this.view = view;
    }

    /**
     * Paging and search terms travel inside req. This method adds nothing to it and keeps no
     * paging state of its own.
     */
    public void loadDataList(CoGovernanceStoreListReq req) {
        HttpRequestUtils.postHttpData(req, HttpUtils.getCoGovernanceStoreList(), new ICallBack<CoGovernanceStoreListRes>() {
            @Override
            public void success(CoGovernanceStoreListRes res) {
                if (view == null) {
                    return;
                }
                // Only a non-null reply whose flag is set counts as success. Its content goes to
                // the view as is, even if that content is null.
                if (res != null && res.isIsSuccess()) {
                    view.loadListSuccess(res.getContent());
                } else {
                    // With no reply, a fixed failure text is shown. Otherwise the server message
                    // is shown, which may itself be null.
                    view.showMessage(res == null ? "获取数据失败" : res.getMessage());
                    view.loadListSuccess(null);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (view != null) {
                    view.showMessage(errorMsg);
                    view.loadListSuccess(null);
                }
            }
        }, CoGovernanceStoreListRes.class);
    }

    /**
     * Call this when the screen closes, so that late replies are ignored.
     */
    public void unBind() {
        view = null;
    }
}
