/*
 * Hosts a store's detail page inside an empty FrameLayout. onCreateView picks a page factory
 * (LiveStoreViewFactory when isNew, otherwise LiveStoreOutFactory), then getData posts the store
 * detail request and showPage swaps in the view the factory builds from the answer. Once a page
 * built from a config exists, lifecycle steps are forwarded to the factory as numbered events, and
 * the config's bottom, order and clock-in settings are pushed to the bottom callback. The fragment
 * is also the factory's callback and routes share, finish, praise and orientation requests to the
 * activity or to the bottom callback.
 */
package com.jh.live.fragments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.interfaces.ILiveDetailViewBottomCallback;
import com.jh.live.livegroup.IFactoryCallBack;
import com.jh.live.livegroup.LiveStoreOutFactory;
import com.jh.live.livegroup.LiveStoreOutlPersent;
import com.jh.live.livegroup.LiveStoreViewFactory;
import com.jh.live.livegroup.impl.ILiveStoreFactory;
import com.jh.live.livegroup.impl.ILiveStorePersent;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.ReqAddStoreSignScore;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreDetailSubDto;
import com.jh.live.tasks.dtos.requests.ResGetWebrtcUrlDto;
import com.jh.live.tasks.dtos.results.ResGetStoreSignInfo;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ShareReflectionUtil;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IshareView;

/**
 * The store detail content: asks the server for the store's page config, builds the page from it
 * through a store page factory, and tells the screen below it its bottom menu, order bar and sign button.
 */
public class LiveStoreNewDetailFragment extends Fragment implements IFactoryCallBack, ILiveStorePersent {
    private LiveStoreDetailModel mModel;
    private boolean isNew;
    private ILiveDetailViewBottomCallback callback;
    private ILiveStoreFactory mFactory;
    private FrameLayout mRoot;
    /**
     * True only after an answer with a store config has been shown. It gates refresh and lifecycle
     * forwarding, so the config-less page gets neither.
     */
    private boolean hasPage;

    public LiveStoreNewDetailFragment(LiveStoreDetailModel model, boolean isNew, ILiveDetailViewBottomCallback callback) {
        this.mModel = model;
        this.isNew = isNew;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = new FrameLayout(getContext());
        if (isNew) {
            mFactory = new LiveStoreViewFactory(getContext(), mModel, this, true, callback);
        } else {
            mFactory = new LiveStoreOutFactory(getContext(), mModel, this);
        }
        mFactory.addFactoryCall(this);
        // The fetch starts only after mFactory is set, because both success and failure end in
        // showPage, which uses it.
        getData(false);
        return mRoot;
    }

    /**
     * @param refresh true after a comment was sent: a page already shown reloads its comment sections only
     */
    public void getData(boolean refresh) {
        // A refresh before any page exists, or after a failed load, falls through to a full
        // request.
        if (refresh && hasPage) {
            mFactory.refrushData();
            return;
        }
        // The page kind is sent as "1" or "0" following isNew, matching the factory chosen in
        // onCreateView.
        ReqLiveStoreDetailSubDto req = LiveStoreOutlPersent.configRequest(mModel, mModel.getOperId(), isNew ? "1" : "0");
        HttpRequestUtils.postHttpData(req, HttpUtils.getLiveStoreDetailUrl(), new ICallBack<ResLiveStoreNewDetailDto>() {
            @Override
            public void success(ResLiveStoreNewDetailDto dto) {
                if (dto != null && dto.getIsSuccess() && dto.getStoreConfig() != null) {
                    showPage(dto);
                } else {
                    // A null answer, a failed flag or a missing store config all go to fail. The
                    // message is the server's own, or the default text when there is none, so the
                    // user still gets a page.
                    fail(dto == null || TextUtils.isEmpty(dto.getMessage()) ? "获取门店信息失败" : dto.getMessage(), false);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                // showPage(null) puts up the factory's config-less view and leaves hasPage false.
                showPage(null);
                if (getContext() != null) {
                    BaseToast.getInstance(getContext(), msg).show();
                }
            }
        }, ResLiveStoreNewDetailDto.class);
    }

    /**
     * Without a config the factory gives a bare title bar, so the user can still go back.
     */
    private void showPage(ResLiveStoreNewDetailDto dto) {
        // The answer can arrive after the view is gone or the fragment is detached; in that case
        // nothing is drawn.
        if (mRoot == null || getContext() == null) {
            return;
        }
        // Removes any previous page first, so a repeated full load does not stack views.
        mRoot.removeAllViews();
        mRoot.addView(mFactory.getView(dto));
        hasPage = dto != null;
        if (!hasPage) {
            return;
        }
        // Event 0 is sent first. Event 1 follows at once only if the fragment is already resumed;
        // otherwise onResume sends it later. Either way, event 1 never comes before event 0.
        mFactory.dispatcherLife(0);
        if (isResumed()) {
            mFactory.dispatcherLife(1);
        }
        ResLiveStoreNewDetailDto.StoreConfig config = dto.getStoreConfig();
        if (callback != null) {
            callback.showBottom(config.getBottom());
            callback.isShowOrder(config.isOrder());
        }
        // The sign request runs only when the config enables clock-in. Otherwise the callback
        // never hears about the sign button.
        if (config.isClockin()) {
            getSignInfo();
        }
    }

    private void getSignInfo() {
        ReqAddStoreSignScore req = new ReqAddStoreSignScore();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLoginUserId());
        req.setStoreId(mModel.getStoreId());
        // The body is the serialized request wrapped by hand in an object under the key
        // storeSignReq.
        HttpRequestUtils.postHttpData("{\"storeSignReq\":" + GsonUtils.format(req) + "}", HttpUtils.GetStoreSignInfo(), new ICallBack<ResGetStoreSignInfo>() {
            @Override
            public void success(ResGetStoreSignInfo res) {
                // A successful call with a failed or empty answer leaves the sign state untouched,
                // whereas fail calls the callback explicitly.
                if (callback != null && res != null && res.isIsSuccess() && res.getData() != null) {
                    callback.isShowStoreSign(true, res.getData().isIsSign(), res.getData().getSignNum());
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                // the sign button stays hidden
                if (callback != null) {
                    callback.isShowStoreSign(false, false, 0);
                }
            }
        }, ResGetStoreSignInfo.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only pages built from a config receive this event.
        if (hasPage) {
            mFactory.dispatcherLife(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hasPage) {
            mFactory.dispatcherLife(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the other events, this one is not gated by hasPage, so the config-less page
        // receives it too.
        if (mFactory != null) {
            mFactory.dispatcherLife(3);
        }
    }

    public boolean onKeyGoBack() {
        // Returns false when no factory exists yet, which leaves back handling to the caller.
        return mFactory != null && mFactory.onKeyGoBack();
    }

    /**
     * The answer of the boss letter screen: the page's comment sections reload.
     */
    public void getResult(Intent data) {
        if (hasPage) {
            mFactory.refrushData();
        }
    }

    public void gotoShare() {
        // The share view comes from the share component through ImplerControl. If it is absent, or
        // the fragment has no activity, a toast is shown and no request is made.
        final IGetView getView = (IGetView) ImplerControl.getInstance().getImpl("share", "IGetView", null);
        if (getView == null || getActivity() == null) {
            BaseToast.getInstance(AppSystem.getInstance().getContext(), "暂不支持此功能").show();
            return;
        }
        // The share data is fetched from the server for this store and app; only its data string
        // is passed on to the share content.
        String url = HttpUtils.getStoreDetailShareUrl() + "?storeId=" + mModel.getStoreId() + "&appId=" + AppSystem.getInstance().getAppId();
        HttpRequestUtils.getHttpData(url, new ICallBack<ResGetWebrtcUrlDto>() {
            @Override
            public void success(ResGetWebrtcUrlDto res) {
                // Every failed answer is routed into fail so that all share toasts come from one
                // place. getActivity is checked again because the answer can arrive after the
                // fragment is detached. A failed answer with an empty message still ends in the
                // default text, because fail falls back to it.
                if (res == null || !res.isIsSuccess() || TextUtils.isEmpty(res.getData()) || getActivity() == null) {
                    fail(res == null ? "分享失败" : res.getMessage(), false);
                    return;
                }
                IShareDialog dialog = getView.getShareDialog(getActivity());
                IshareView shareView = dialog.getShareView();
                String name = mModel.getStoreName();
                ShareReflectionUtil.executeSetShareContentMap(shareView, res.getData(), name,
                        ShareReflectionUtil.executeGetShareContent(res.getData(), name, name, AppSystem.getInstance().getAPPName()),
                        mModel.getStoreIcon(), "", AppSystem.getInstance().getAPPName(), 19, 10);
                dialog.show();
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(msg) ? "分享失败" : msg).show();
            }
        }, ResGetWebrtcUrlDto.class);
    }

    @Override
    public void onShared() {
        gotoShare();
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void gotoH5DetailActivity() {
        if (callback != null) {
            callback.gotoH5DetailActivity();
        }
    }

    @Override
    public void setPraiseNum(boolean isSend) {
        if (callback != null) {
            callback.setPraiseNum(isSend);
        }
    }

    @Override
    public void changeFullScreen(boolean isShow) {
        if (getActivity() != null) {
            // isShow true requests portrait and false requests landscape. Nothing happens once the
            // fragment is detached.
            getActivity().setRequestedOrientation(isShow ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void directBossVisiblity() {
        // the boss section shows and opens the letter screen itself
    }

    @Override
    public void directBossClick(View videoView, String storeName) {
        // the factory has taken the player's picture; the boss section opens the letter screen
    }
}
