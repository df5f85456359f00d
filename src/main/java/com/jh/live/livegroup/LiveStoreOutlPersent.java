/*
 * Loads a store's page configuration and turns it into a view for a host screen. The constructor
 * builds a LiveStoreOutFactory for the model and registers this presenter as the factory's
 * callback, so page events come back here and are passed on to the host view. getStoreDetail posts
 * the config request. On a usable answer the factory builds the page, the host adds it, and the
 * factory is then sent its life events; otherwise the host shows its no-data state with a null
 * view.
 */
package com.jh.live.livegroup;

import android.content.Context;
import android.view.View;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ILiveStoreActView;
import com.jh.live.livegroup.impl.ILiveStoreFactory;
import com.jh.live.livegroup.impl.ILiveStorePersent;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreDetailSubDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;

/**
 * Builds a store's page (the sections of its page config) for a host that shows it inside its own
 * screen, such as the map's store card, and hands the page on to the host's view.
 */
public class LiveStoreOutlPersent implements ILiveStorePersent, IFactoryCallBack {
    private ILiveStoreActView mView;
    private LiveStoreDetailModel mModel;
    private ILiveStoreFactory mFactory;

    public LiveStoreOutlPersent(ILiveStoreActView view, Context context, LiveStoreDetailModel model) {
        this.mView = view;
        this.mModel = model;
        // The factory gets this presenter both as a constructor argument and through
        // addFactoryCall.
        mFactory = new LiveStoreOutFactory(context, model, this);
        mFactory.addFactoryCall(this);
    }

    /**
     * The page config request for a store's page: its store, the operator (area) and the layout ("1" the new one).
     */
    public static ReqLiveStoreDetailSubDto configRequest(LiveStoreDetailModel model, String operId, String isNewLayOut) {
        ReqLiveStoreDetailSubDto req = new ReqLiveStoreDetailSubDto();
        ReqLiveStoreDetailSubDto.ConfigPara para = new ReqLiveStoreDetailSubDto.ConfigPara();
        para.setAppId(AppSystem.getInstance().getAppId());
        para.setStoreAppId(model.getAppId());
        para.setShopAppId(model.getShopAppId());
        para.setStoreId(model.getStoreId());
        para.setStoreName(model.getStoreName());
        para.setOperId(operId);
        para.setStoreState(model.getmStatus());
        para.setIsnewLayOut(isNewLayOut);
        // versionType is set only when the model asks to use its config code; otherwise it stays
        // unset.
        if (model.isUseConfigCode()) {
            para.setVersionType(String.valueOf(model.getConfigCode()));
        }
        req.setConfigPara(para);
        return req;
    }

    public void getStoreDetail(String url, boolean isShowProgress) {
        // Uses the operator stored on the model.
        getStoreDetail(url, mModel.getOperId(), isShowProgress);
    }

    /**
     * @param operId the operator (area) the page config is asked for
     */
    public void getStoreDetail(String url, String operId, final boolean isShowProgress) {
        // This host always asks for layout "0".
        ReqLiveStoreDetailSubDto req = configRequest(mModel, operId, "0");
        if (isShowProgress) {
            // The spinner is shown only when asked for, but it is hidden on every answer.
            mView.showProgress(true);
        }
        HttpRequestUtils.postHttpData(req, url, new ICallBack<ResLiveStoreNewDetailDto>() {
            @Override
            public void success(ResLiveStoreNewDetailDto dto) {
                mView.showProgress(false);
                // Building a page needs all three: an answer, its success flag and a store config.
                if (dto != null && dto.getIsSuccess() && dto.getStoreConfig() != null) {
                    mView.setNoDataShow(false, false);
                    mView.addView(mFactory.getView(dto));
                    // The factory's life events 0 and then 1 are sent only after the host has
                    // added the factory's view.
                    mFactory.dispatcherLife(0);
                    mFactory.dispatcherLife(1);
                } else {
                    mView.setNoDataShow(true, false);
                    // Without a config, the host gets no view and a no-data state that is not
                    // flagged as a network error.
                    mView.addView(null);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                mView.showProgress(false);
                // Here the no-data state carries whether the failure was a network error.
                mView.setNoDataShow(true, isNetError);
                mView.addView(null);
            }
        }, ResLiveStoreNewDetailDto.class);
    }

    @Override
    public void onShared() {
        mView.gotoShare();
    }

    @Override
    public void finish() {
        mView.onBackActivity();
    }

    @Override
    public void gotoH5DetailActivity() {
    }

    @Override
    public void setPraiseNum(boolean isSend) {
    }

    @Override
    public void changeFullScreen(boolean isShow) {
        // The flag is inverted: the factory's true (leaving full screen) becomes false for the
        // host.
        mView.changeFullScreen(!isShow);
    }

    @Override
    public void directBossVisiblity() {
        mView.setBootToBossView();
    }

    @Override
    public void directBossClick(View videoView, String storeName) {
    }
}
