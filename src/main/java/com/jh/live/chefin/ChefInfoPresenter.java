/*
 * Sends a chef's archive id, together with the last logged-in user's id, to two addresses from
 * HttpUtils: one for the chef's details and one for a like. Both answers are parsed as
 * ResChefInfo. Each outcome goes to the ChefInfoView given at construction, as data, as a like
 * success or as a message.
 */
package com.jh.live.chefin;

import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.chefin.interfaces.ChefInfoView;
import com.jh.live.chefin.net.res.ResChefInfo;
import com.jh.live.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a chef's details by archive and likes (or unlikes) the chef for the user.
 */
public class ChefInfoPresenter {
    private final ChefInfoView mView;

    public ChefInfoPresenter(ChefInfoView view) {
        this.mView = view;
    }

    /**
     * Builds the request body both calls share; the user id is read at each call, so it follows
     * whoever is logged in at that moment.
     */
    private static Map<String, String> archive(String archivesId) {
        Map<String, String> params = new HashMap<>();
        params.put("archivesId", archivesId);
        params.put("userId", ILoginService.getIntance().getLastUserId());
        return params;
    }

    public void loadChefInfo(String archivesId) {
        HttpRequestUtils.postHttpData(archive(archivesId), HttpUtils.GetArchivesById(), new ICallBack<ResChefInfo>() {
            @Override
            public void success(ResChefInfo res) {
                if (res != null && res.isIsSuccess()) {
                    mView.loadChefInfoSuccess(res.getData());
                } else {
                    // A non-null failed answer passes the server's message on as it stands; only a
                    // null answer gets the fixed text.
                    mView.showMessage(res == null ? "获取名厨详情失败" : res.getMessage());
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                mView.showMessage(errorMsg);
            }
        }, ResChefInfo.class);
    }

    public void submitGiveLike(String archivesId) {
        HttpRequestUtils.postHttpData(archive(archivesId), HttpUtils.ChefGiveLike(), new ICallBack<ResChefInfo>() {
            @Override
            public void success(ResChefInfo res) {
                if (res != null && res.isIsSuccess()) {
                    // Only the success flag is read, and the view is told just that the like went
                    // through, with no data from the answer.
                    mView.submitGiveLickSuccess();
                } else {
                    mView.showMessage(res == null ? "操作失败" : res.getMessage());
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                mView.showMessage(errorMsg);
            }
        }, ResChefInfo.class);
    }
}
