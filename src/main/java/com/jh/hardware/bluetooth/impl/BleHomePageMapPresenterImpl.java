/*
 * Sends the map page's four server requests and hands each reply to the page through
 * IMapHomePageView. The page is held only weakly, and every callback fetches it again and drops
 * the result when it is gone, so a pending request does not keep a closed page alive. Only the
 * car-count request builds its own body, scoping it to one store or to the organisation by the
 * saved user identity. The other three post the request the page filled in, and the store-detail
 * request also brackets the call with the page's loading indicator.
 */
package com.jh.hardware.bluetooth.impl;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.hardware.bluetooth.model.GetCarStatisticDataRequest;
import com.jh.hardware.bluetooth.model.GetCarStatisticDataResponse;
import com.jh.hardware.bluetooth.model.GetCarStoreDetailRequest;
import com.jh.hardware.bluetooth.model.GetCarStoreDetailResponse;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListRequest;
import com.jh.hardware.bluetooth.model.GetCarStoreViolationListResponse;
import com.jh.hardware.bluetooth.model.GetStoreListRequest;
import com.jh.hardware.bluetooth.model.GetStoreListResponse;
import com.jh.hardware.bluetooth.presenter.BleHomePageMapPresenter;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.hardware.bluetooth.view.IMapHomePageView;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.system.application.AppSystem;

import java.lang.ref.WeakReference;

/**
 * The forklift map's requests: the car counts, the stores inside the visible box, and a tapped
 * store's details and violations.
 */
public class BleHomePageMapPresenterImpl implements BleHomePageMapPresenter {
    /**
     * Cleared by the garbage collector once the page is gone, so each use must check get() for
     * null.
     */
    private final WeakReference<IMapHomePageView> reference;

    public BleHomePageMapPresenterImpl(IMapHomePageView view) {
        reference = new WeakReference<>(view);
    }

    @Override
    public void GetCarStatistic() {
        GetCarStatisticDataRequest request = new GetCarStatisticDataRequest();
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        request.setUserId(ContextDTO.getInstance().getLoginUserID());
        request.setOrgId(AppCommonParamUtils.getOrgId());
        IMapHomePageView view = reference.get();
        // With identity "2" and the page present, StoreId comes from the page's intent and
        // UserType stays at its default 0, which scopes the request to one store. Any other
        // identity, or a collected page, sends UserType 1 with no StoreId. Example: identity "2"
        // and store S give StoreId S and UserType 0; identity "1" gives UserType 1.
        if ("2".equals(SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity")) && view != null) {
            request.setStoreId(view.getIntentStoreId());
        } else {
            request.setUserType(1);
        }
        HttpRequestUtils.postHttpData(request, BleHttpUtil.GetCarStatis(), new ICallBack<GetCarStatisticDataResponse>() {
            @Override
            public void success(GetCarStatisticDataResponse response) {
                IMapHomePageView view = reference.get();
                // A null reply reaches neither the success nor the fail method of the page.
                if (view != null && response != null) {
                    view.onGetCarStatisticSuccess(response);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                if (reference.get() != null) {
                    reference.get().onGetCarStatisticFail(errorMsg);
                }
            }
        }, GetCarStatisticDataResponse.class);
    }

    /**
     * The request is posted as the caller built it; unlike the other success callbacks, this one
     * passes the reply on even when it is null, so the page must handle that.
     */
    @Override
    public void GetCarStoreList(GetStoreListRequest request) {
        HttpRequestUtils.postHttpData(request, BleHttpUtil.GetCarStoreList(), new ICallBack<GetStoreListResponse>() {
            @Override
            public void success(GetStoreListResponse response) {
                if (reference.get() != null) {
                    reference.get().onGetGetCarStoreListSuccess(response);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                if (reference.get() != null) {
                    reference.get().onGetGetCarStoreListFail(errorMsg);
                }
            }
        }, GetStoreListResponse.class);
    }

    @Override
    public void GetCarStoreDetail(GetCarStoreDetailRequest request) {
        IMapHomePageView view = reference.get();
        if (view != null) {
            // Shown before posting and hidden in both callbacks, so while the page exists the
            // indicator does not outlive the request.
            view.showLoading();
        }
        HttpRequestUtils.postHttpData(request, BleHttpUtil.GetCarStoreDetail(), new ICallBack<GetCarStoreDetailResponse>() {
            @Override
            public void success(GetCarStoreDetailResponse response) {
                IMapHomePageView view = reference.get();
                if (view != null) {
                    // hideLoading runs before the null check, so a null reply still clears the
                    // indicator without calling onGetCarStoreDetailSuccess.
                    view.hideLoading();
                    if (response != null) {
                        view.onGetCarStoreDetailSuccess(response);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                IMapHomePageView view = reference.get();
                if (view != null) {
                    view.hideLoading();
                    view.onGetCarStoreDetailFail(errorMsg);
                }
            }
        }, GetCarStoreDetailResponse.class);
    }

    @Override
    public void GetCarStoreViolationList(GetCarStoreViolationListRequest request) {
        HttpRequestUtils.postHttpData(request, BleHttpUtil.GetCarStoreViolationList(), new ICallBack<GetCarStoreViolationListResponse>() {
            @Override
            public void success(GetCarStoreViolationListResponse response) {
                // A null reply is dropped without notice here as well.
                if (reference.get() != null && response != null) {
                    reference.get().onGetCarStoreViolationListSuccess(response);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                if (reference.get() != null) {
                    reference.get().onGetCarStoreViolationListFail(errorMsg);
                }
            }
        }, GetCarStoreViolationListResponse.class);
    }
}
