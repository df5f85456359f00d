/*
 * Posts one request for a store's complaint statistics and reports the outcome to the view through
 * a success callback or a fail callback. The request is built from the store id, the app id and
 * the organisation id, which stands in for the current area. The view reference is fixed at
 * construction and never cleared.
 */
package com.jh.live.governance.present;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.interfaces.IFindFaultComplainListView;
import com.jh.live.governance.net.ImagePushStoreStatisEntity;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ParamUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the store's complaint counts for the complaint list screen. The current area is the user's
 * organisation.
 */
public class FindFaultComplainListActivityPresenter {
    private IFindFaultComplainListView mView;

    public FindFaultComplainListActivityPresenter(IFindFaultComplainListView view) {
        mView = view;
    }

    /**
     * Always the organisation id from ParamUtils, so the area cannot be changed through this
     * presenter.
     */
    public String getCurrArea() {
        return ParamUtils.getOrgId();
    }

    /**
     * The map's keys StoreId, AppId and OrgId are the request's field names. A null storeId is put
     * into the map as is.
     */
    public void getImagePushStoreStatis(String storeId) {
        Map<String, String> param = new HashMap<>();
        param.put("StoreId", storeId);
        param.put("AppId", ParamUtils.getAppId());
        param.put("OrgId", getCurrArea());
        HttpRequestUtils.postHttpData(param, HttpUtils.getImagePushStoreStatis(), new ICallBack<ImagePushStoreStatisEntity>() {
            @Override
            public void success(ImagePushStoreStatisEntity entity) {
                // Only a non-null reply with its success flag set reaches the success callback,
                // with whatever content it carries.
                if (entity != null && entity.isIsSuccess()) {
                    mView.onImagePushStoreStatisSuccess(entity.getContent());
                } else {
                    // A null reply reports an empty message. An unsuccessful one reports the
                    // server's message. Both pass false as the network flag.
                    mView.onImagePushStoreStatisFail(entity == null ? "" : entity.getMessage(), false);
                }
            }

            @Override
            public void fail(String error, boolean netConnect) {
                // The callback's network flag is passed through unchanged.
                mView.onImagePushStoreStatisFail(error, netConnect);
            }
        }, ImagePushStoreStatisEntity.class);
    }
}
