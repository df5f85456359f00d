/*
 * Looks up the current user's stores of a kind over the network and settles on one. No stores
 * gives a null result, one store is chosen at once, and several open NetStoreListActivity, whose
 * pick comes back later through onStorePicked. Between those two steps, the caller's callback and
 * save flag wait in static fields, so only one list pick can be pending at a time. A chosen store
 * can be saved as JSON in private shared preferences, under a key built from the last logged-in
 * user id.
 */
package com.jh.live.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.live.storeselect.NetStoreListActivity;
import com.jh.live.tasks.GetBusStoreRelatListTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.tasks.dtos.requests.ReqStoreListDto;
import com.jh.live.tasks.dtos.results.RelatiListDto;
import com.jh.live.tasks.dtos.results.ResBusStoreRelatDto;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the user's stores of a kind (type): a single store is taken at once, several are
 * offered in a list screen. The chosen store is kept per user (and per store kind where asked).
 */
public class SelectStoreCallbackImpl implements ISelectStoreCallback {
    private static final String PREFS = "live_select_store";
    /**
     * Set just before the list screen opens and cleared by onStorePicked. A second multi-store
     * lookup made before the pick replaces the first caller's callback.
     */
    private static IGetStoreList pendingCallback;
    private static boolean pendingSave;

    private static SharedPreferences prefs() {
        return AppSystem.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(String storeType) {
        // For user id u1, a null type gives store_u1 and type A gives store_u1_A. getStoreInfo
        // reads only the untyped key.
        return "store_" + ILoginService.getIntance().getLastUserId() + (storeType == null ? "" : "_" + storeType);
    }

    @Override
    public StoreBaseInfo getStoreInfo() {
        String store = prefs().getString(key(null), null);
        // A missing or empty entry yields null without any parsing.
        return TextUtils.isEmpty(store) ? null : GsonUtil.fromJson(store, StoreBaseInfo.class);
    }

    @Override
    public void saveStoreInfo(StoreBaseInfo storeBaseInfo) {
        prefs().edit().putString(key(null), GsonUtil.format(storeBaseInfo)).apply();
    }

    @Override
    public void saveStoreInfoByType(StoreBaseInfo storeBaseInfo, String storeType) {
        prefs().edit().putString(key(storeType), GsonUtil.format(storeBaseInfo)).apply();
    }

    @Override
    public void startNetStoreListActivity(final Context context, final String title, boolean isShowAll, final boolean isSave,
                                          final int type, final IGetStoreList callback) {
        // The task runs on JHTaskExecutor. Its request comes from initRequest below, and its
        // answer arrives in success or fail.
        GetBusStoreRelatListTask task = new GetBusStoreRelatListTask(context, new ICallBack<ResBusStoreRelatDto>() {
            @Override
            public void success(ResBusStoreRelatDto res) {
                // The list is taken from getDatas when that is present, and from getData
                // otherwise.
                List<RelatiListDto> stores = res == null ? null : (res.getDatas() != null ? res.getDatas() : res.getData());
                if (res == null || !res.isIsSuccess()) {
                    // A null or unsuccessful answer is reported as a failure with the
                    // store-not-found text, flagged as not a network problem.
                    callback.getStoreListFail("未找到门店", false);
                } else if (stores == null || stores.isEmpty()) {
                    // An empty list still counts as success, reported with a null store.
                    callback.getStoreListSuccess(null);
                } else if (stores.size() == 1) {
                    // A single store skips the list screen and is chosen directly.
                    chosen(toStore(stores.get(0)), isSave, callback);
                } else {
                    ArrayList<StoreBaseInfo> offered = new ArrayList<>();
                    for (RelatiListDto store : stores) {
                        offered.add(toStore(store));
                    }
                    // Stored before the screen starts, so that onStorePicked can find the caller
                    // once the user picks.
                    pendingCallback = callback;
                    pendingSave = isSave;
                    NetStoreListActivity.startActivity(context, title, offered);
                }
            }

            @Override
            public void fail(String message, boolean isNoNetwork) {
                callback.getStoreListFail(message, isNoNetwork);
            }
        }) {
            @Override
            public ReqStoreListDto initRequest() {
                return storeListRequest(type);
            }
        };
        JHTaskExecutor.getInstance().addTask(task);
    }

    /** The request for the user's stores of a kind. */
    public static ReqStoreListDto storeListRequest(int type) {
        ReqStoreListDto request = new ReqStoreListDto();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setType(type);
        request.setUserAccount(ILoginService.getIntance().getAccount());
        return request;
    }

    /** The store that the list screen's user picked (null when the screen was left). */
    public static void onStorePicked(StoreBaseInfo store) {
        // The pending callback is cleared before it is called, so a repeated pick never reaches
        // the same caller twice. A null store drops the caller without any answer.
        IGetStoreList callback = pendingCallback;
        pendingCallback = null;
        if (callback != null && store != null) {
            chosen(store, pendingSave, callback);
        }
    }

    private static void chosen(StoreBaseInfo store, boolean isSave, IGetStoreList callback) {
        // The store is saved before the callback runs, so getStoreInfo inside the callback already
        // returns the new store.
        if (isSave) {
            new SelectStoreCallbackImpl().saveStoreInfo(store);
        }
        callback.getStoreListSuccess(store);
    }

    /**
     * Copies the store fields one by one; isFormal becomes the store status.
     */
    private static StoreBaseInfo toStore(RelatiListDto dto) {
        StoreBaseInfo info = new StoreBaseInfo();
        info.setStoreId(dto.getStoreId());
        info.setStoreName(dto.getStoreName());
        info.setStoreStatus(dto.getIsFormal());
        info.setOrgId(dto.getOrgId());
        info.setAppId(dto.getAppId());
        info.setShopAppId(dto.getShopAppId());
        info.setStoreUrl(dto.getStoreUrl());
        info.setLatitude(dto.getLatitude());
        info.setLongitude(dto.getLongitude());
        return info;
    }
}
