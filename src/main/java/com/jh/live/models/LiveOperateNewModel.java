/*
 * Praises a store or takes the praise back with one call, then reports the outcome to an optional
 * callback. The local praise list is read before the request to choose the operation, and is
 * changed and saved only after a successful answer. A failed or empty answer, or a network
 * failure, leaves the list untouched and reports praiseFailed. Entries are stored as JSON in one
 * SharedPreferences string.
 */
package com.jh.live.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.personals.callbacks.ILiveStorePraiseCallback;
import com.jh.live.tasks.dtos.requests.ReqStorePraiseDto;
import com.jh.live.tasks.dtos.requests.ReqStorePraiseSubDto;
import com.jh.live.tasks.dtos.results.ResStorePraiseDto;
import com.jh.live.utils.HttpUtils;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Praises a store for the logged-in user, or takes the praise back. The stores a user praised are
 * kept on the device ("storeId/userId" in the praise list), so another account on the same device
 * praises anew.
 */
public class LiveOperateNewModel {

    /**
     * Name of the preferences file and the key within it that holds the praise list as JSON.
     */
    private static final String FILE_NAME = "file_praise";
    private static final String KEY = "key_praise";

    private final ILiveStorePraiseCallback callback;

    public LiveOperateNewModel(ILiveStorePraiseCallback callback) {
        this.callback = callback;
    }

    /**
     * True only if storeId/current user id is in the list, so the same store praised under another
     * account counts as not praised.
     */
    public boolean checkStoreIsPraise(String storeId) {
        return readPraises().contains(praiseKey(storeId));
    }

    public void liveStorePraise(final String storeId) {
        // Read before the request; it decides both the operation sent and what happens to the list
        // on success.
        final boolean praised = checkStoreIsPraise(storeId);
        ReqStorePraiseSubDto sub = new ReqStorePraiseSubDto();
        sub.setAppId(AppSystem.getInstance().getAppId());
        // -1 takes the praise back and 1 praises, so each call flips the current state.
        sub.setOperateType(praised ? -1 : 1);
        sub.setStoreId(storeId);
        sub.setUserId(ILoginService.getIntance().getLoginUserId());
        ReqStorePraiseDto request = new ReqStorePraiseDto();
        request.setStorePraiseSearchDTO(sub);
        HttpRequestUtils.postHttpData(request, HttpUtils.LiveStorePraiseUrl(), new ICallBack<ResStorePraiseDto>() {
            @Override
            public void success(ResStorePraiseDto result) {
                // A null result reports a null message with isNoNetwork false.
                if (result == null || !result.isIsSuccess()) {
                    if (callback != null) {
                        callback.praiseFailed(result == null ? null : result.getMessage(), false);
                    }
                    return;
                }
                // Read again at answer time, so entries saved by other calls since the request are
                // kept.
                List<String> praises = readPraises();
                if (praised) {
                    praises.remove(praiseKey(storeId));
                } else if (!praises.contains(praiseKey(storeId))) {
                    praises.add(praiseKey(storeId));
                }
                // apply saves in the background; the callback below may run before the write
                // reaches disk.
                preferences().edit().putString(KEY, GsonUtil.toJson(praises)).apply();
                if (callback != null) {
                    // Passes the new state: true after praising, false after taking it back.
                    callback.praiseSuccessed(!praised);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                if (callback != null) {
                    callback.praiseFailed(errorMsg, isNoNetwork);
                }
            }
        }, ResStorePraiseDto.class);
    }

    /**
     * For example, store 42 and user u1 give 42/u1; the current login id is read on each call.
     */
    private static String praiseKey(String storeId) {
        return storeId + "/" + ILoginService.getIntance().getLoginUserId();
    }

    private static SharedPreferences preferences() {
        return AppSystem.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static List<String> readPraises() {
        String json = preferences().getString(KEY, "");
        // An empty or missing value yields no list, and a null parse result is also treated as
        // empty.
        List<String> praises = TextUtils.isEmpty(json) ? null : GsonUtil.parseList(json, String.class);
        // Always returns a new ArrayList, so callers can add and remove items whatever list type
        // parseList returns.
        return praises == null ? new ArrayList<String>() : new ArrayList<>(praises);
    }
}
