/*
 * Runs the area store search. Each search call builds a fresh HealthStoreReq with the app id and
 * the logged-in user id, fills only its search fields, posts it to the SearchOverdueStore address,
 * and reports the stores or a failure to HealthSearchStoreView.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.employeefiles.inter.HealthSearchStoreView;
import com.jh.employeefiles.tasks.req.HealthStoreReq;
import com.jh.employeefiles.tasks.res.HealthStoreListRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

/**
 * Searches the stores of an area by name.
 */
public class HealthSearchStorePresenter {
    private Context context;
    private HealthSearchStoreView view;

    public HealthSearchStorePresenter(Context context, HealthSearchStoreView view) {
        this.context = context;
        this.view = view;
    }

    public void search(String storeName, String areaCode, int level, int pageIndex) {
        HealthStoreReq req = new HealthStoreReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLoginUserId());
        req.setSearch(storeName, areaCode, level, pageIndex);
        HttpUtil.getHttpData(req, HttpUtils.SearchOverdueStore(), new ICallBack<HealthStoreListRes>() {
            @Override
            public void success(HealthStoreListRes result) {
                if (result != null && result.isSuccess()) {
                    view.searchSuccess(result.getStores());
                } else {
                    // A null or unsuccessful answer reports (false, true), while a failed call
                    // below reports (its network flag, false), so the second argument is true only
                    // when the server answered without success.
                    view.searchFail(false, true);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.searchFail(isNetError, false);
            }
        }, HealthStoreListRes.class);
    }
}
