/*
 * Sends claim requests for one store and reports the results to a view callback. The store id and
 * shop app id setters must run before either request, because each request builds its body from
 * them at call time, together with the app id and the last logged-in user id. The claim info
 * answer is kept on success and can be read later through its getter; the claim status answer is
 * passed on as received.
 */
package com.jh.live.personals;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.fragments.callbacks.IClaimStoreViewCallback;
import com.jh.live.storeenter.dto.resp.ResBusinessLicenseDto;
import com.jh.live.tasks.dtos.results.ResClaimInfoDto;
import com.jh.live.utils.HttpUtils;

/**
 * Loads the store to be claimed, and asks whether it is claimed already.
 */
public class ClaimStorePresenter {
    private final IClaimStoreViewCallback mCallback;
    private String mStoreId;
    private String mShopAppId;
    private ResClaimInfoDto mData;

    public ClaimStorePresenter(Context context, IClaimStoreViewCallback callback) {
        mCallback = callback;
    }

    public void setmStoreId(String storeId) {
        mStoreId = storeId;
    }

    public void setmShopAppId(String shopAppId) {
        mShopAppId = shopAppId;
    }

    public ResClaimInfoDto getmData() {
        return mData;
    }

    static class Req {
        String appId;
        String storeId;
        String shopAppId;
        String userId;
    }

    /**
     * Built fresh on each call, so a store id changed between calls is picked up by the next
     * request; an unset id is sent as null.
     */
    private Req req() {
        Req req = new Req();
        req.appId = AppSystem.getInstance().getAppId();
        req.storeId = mStoreId;
        req.shopAppId = mShopAppId;
        req.userId = ILoginService.getIntance().getLastUserId();
        return req;
    }

    public void requestClaimInfo() {
        HttpRequestUtils.postHttpData(req(), HttpUtils.getClaimInfo(), new ICallBack<ResClaimInfoDto>() {
            @Override
            public void success(ResClaimInfoDto data) {
                if (data != null && data.isIsSuccess()) {
                    // Kept only on success, so after a failed request getmData still returns the
                    // previous good answer, or null.
                    mData = data;
                    mCallback.requestClaimInfoSuccessed(data);
                } else {
                    // A null answer gives an empty message and an unsuccessful one gives the
                    // server's message; both are reported as server errors, not network errors.
                    mCallback.requestClaimInfoFailed(data == null ? "" : data.getMessage(), false);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                mCallback.requestClaimInfoFailed(error, isNetError);
            }
        }, ResClaimInfoDto.class);
    }

    public void requestClaimStatus() {
        HttpRequestUtils.postHttpData(req(), HttpUtils.getClaimStatus(), new ICallBack<ResBusinessLicenseDto>() {
            @Override
            public void success(ResBusinessLicenseDto dto) {
                // Passed on as received, even when null or unsuccessful, so the view must check
                // it.
                mCallback.requestClaimStatusSuccessed(dto);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                // An empty or null error is replaced by the fixed claim-failed text, so the view
                // has something to show.
                mCallback.requestClaimStatusFailed(TextUtils.isEmpty(error) ? "认领失败" : error, isNetError);
            }
        }, ResBusinessLicenseDto.class);
    }
}
