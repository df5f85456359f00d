/*
 * Builds a permission query from the app id, store id, current user id and organization id, wraps
 * it in a request, posts it to the patrol service and routes the answer to a callback.
 */
package com.jh.live.personals;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.displayInfo.tasks.dtos.requests.GetCommentPermissionsParam;
import com.jh.einfo.displayInfo.tasks.dtos.requests.GetCommentPermissionsReq;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.personals.callbacks.IGetCommentPermissionsCallBack;
import com.jh.live.tasks.dtos.results.GetCommentPermissionsRes;
import com.jh.live.utils.HttpUtils;

/**
 * Asks whether the current user may comment on a store (and reply to its comments).
 */
public class GetCommentPermissionsPresenter {
    private IGetCommentPermissionsCallBack mCallback;

    public GetCommentPermissionsPresenter(Context context, IGetCommentPermissionsCallBack callback) {
        this.mCallback = callback;
    }

    /**
     * The store id is the only input from the caller; the other values are read at call time, so
     * the answer is for whoever is logged in at that moment.
     */
    public void getCommentPermissions(String storeId) {
        GetCommentPermissionsParam param = new GetCommentPermissionsParam();
        param.setAppId(AppSystem.getInstance().getAppId());
        param.setStoreId(storeId);
        param.setUserId(ContextDTO.getCurrentUserId());
        param.setOrgId(AppCommonParamUtils.getOrgId());
        GetCommentPermissionsReq req = new GetCommentPermissionsReq();
        req.setParam(param);
        HttpRequestUtils.postHttpData(req, HttpUtils.getTVDeviceAddress() + "SynPatrol/GetCommentPermissions", new ICallBack<GetCommentPermissionsRes>() {
            @Override
            public void success(GetCommentPermissionsRes res) {
                // Success needs a non-null answer, its success flag and its data; a successful
                // answer without data counts as a failure, with the server's message and the
                // network flag false.
                if (res != null && res.isSuccess() && res.getData() != null) {
                    mCallback.getCommentPermissionsSuccessed(res);
                } else {
                    mCallback.getCommentPermissionsFailed(res == null ? null : res.getMessage(), false);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                // Transport failures keep the library's message and network flag.
                mCallback.getCommentPermissionsFailed(msg, isNetError);
            }
        }, GetCommentPermissionsRes.class);
    }
}
