/*
 * Posts requests for the stores' group lists, IoT device lists and the user's training result, and
 * passes each answer to the bound view. Every call runs asynchronously through
 * HttpRequestUtils.postHttpData and reports back through callbacks. Each callback first checks
 * that the view is still bound, because unBind may clear it before the reply arrives. A list
 * request that fails, or whose reply is unsuccessful, shows a message and then hands the view
 * null, so the view always receives one list callback per request. The training result is also
 * kept in this presenter for later reads, next to a tap index that the screen stores here.
 */
package com.jh.live.governance.present;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.governance.interfaces.CoGovernanceImgListInterface;
import com.jh.live.governance.model.ItemCheck;
import com.jh.live.governance.net.CoGovernanceCameraListReq;
import com.jh.live.governance.net.CoGovernanceGroupListRes;
import com.jh.live.governance.net.LotDeviceAndCheckInfoReq;
import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;
import com.jh.live.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the stores' cameras, certificate pictures or IoT devices for the audit lists, and whether
 * the user may audit (training passed, not blacklisted). A failed reply hands the view null.
 */
public class CoGovernanceImgListPresenter {
    /**
     * Nulled by unBind. Every callback checks it, so a reply that arrives after the screen is gone
     * is dropped.
     */
    private CoGovernanceImgListInterface view;
    /**
     * Null until the first successful training-result reply, and replaced on each later success. A
     * failed call leaves the previous value in place.
     */
    private ItemCheck itemCheck;
    /**
     * Only stored and returned here. It defaults to 0 before any call to setClickIndex.
     */
    private int clickIndex;

    public CoGovernanceImgListPresenter(CoGovernanceImgListInterface view) {
        this.view = view;
    }

    public void loadCameraList(CoGovernanceCameraListReq req) {
        loadGroupList(req, HttpUtils.getCameraInfo());
    }

    public void loadStoreCheckAuditPicList(CoGovernanceCameraListReq req) {
        loadGroupList(req, HttpUtils.GetStoreCheckAuditPicList());
    }

    /**
     * Shared by both group-list loads, which differ only in URL. Both decode a
     * CoGovernanceGroupListRes and report through loadGroupListSuccess.
     */
    private void loadGroupList(CoGovernanceCameraListReq req, String url) {
        HttpRequestUtils.postHttpData(req, url, new ICallBack<CoGovernanceGroupListRes>() {
            @Override
            public void success(CoGovernanceGroupListRes res) {
                if (view == null) {
                    return;
                }
                if (res != null && res.isIsSuccess()) {
                    view.loadGroupListSuccess(res.getContent());
                } else {
                    // With no reply at all, a fixed failure message is shown. Otherwise the
                    // server's own message is shown, even if that message is null.
                    view.showMessage(res == null ? "获取数据失败" : res.getMessage());
                    // Null tells the view this load ended without data, so it can stop waiting.
                    view.loadGroupListSuccess(null);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (view != null) {
                    view.showMessage(errorMsg);
                    view.loadGroupListSuccess(null);
                }
            }
        }, CoGovernanceGroupListRes.class);
    }

    public void loadLotDevicesList(LotDeviceAndCheckInfoReq req) {
        HttpRequestUtils.postHttpData(req, HttpUtils.getLotDevicesList(), new ICallBack<LotDeviceAndCheckInfoRes>() {
            @Override
            public void success(LotDeviceAndCheckInfoRes res) {
                if (view == null) {
                    return;
                }
                // Comparing with Boolean.TRUE means a null flag, if the reply type boxes it,
                // counts as failure instead of throwing on unboxing.
                if (res != null && Boolean.TRUE.equals(res.isIsSuccess())) {
                    view.loadLotDevicesSuccess(res.getContent());
                } else {
                    view.showMessage(res == null ? "获取数据失败" : res.getMessage());
                    view.loadLotDevicesSuccess(null);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (view != null) {
                    view.showMessage(errorMsg);
                    view.loadLotDevicesSuccess(null);
                }
            }
        }, LotDeviceAndCheckInfoRes.class);
    }

    /**
     * The answer is kept, so later taps on a picture need no request.
     */
    public void getTrainResult() {
        Map<String, String> param = new HashMap<>();
        param.put("AppId", AppSystem.getInstance().getAppId());
        param.put("OrgId", AppCommonParamUtils.getOrgId());
        param.put("UserId", ContextDTO.getCurrentUserId());
        HttpRequestUtils.postHttpData(param, HttpUtils.GetTrainResult(), new ICallBack<ItemCheck>() {
            @Override
            public void success(ItemCheck res) {
                if (view == null) {
                    return;
                }
                // Runs before the null check, so the loading indicator is hidden on every reply
                // that reaches a bound view.
                view.hideLoad();
                // A null reply shows a message but never calls isBlackListSuccess and does not
                // update itemCheck.
                if (res == null) {
                    view.showMessage("获取数据失败");
                    return;
                }
                // Marks the result as loaded, so whoever later reads getItemCheck can tell a
                // fetched result apart from an unloaded one.
                res.setLoadSuccess(true);
                itemCheck = res;
                view.isBlackListSuccess(res);
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (view != null) {
                    // The indicator is hidden here too, so it never stays up after a network
                    // failure.
                    view.hideLoad();
                    view.showMessage(errorMsg);
                }
            }
        }, ItemCheck.class);
    }

    public ItemCheck getItemCheck() {
        return itemCheck;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    /**
     * Call this when the screen goes away. Requests already in flight still complete, but their
     * callbacks then do nothing.
     */
    public void unBind() {
        view = null;
    }
}
