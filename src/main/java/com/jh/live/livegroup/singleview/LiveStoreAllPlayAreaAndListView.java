/*
 * Adds a vertical container at construction and posts a StoreMaterArea request with the store id,
 * the equipment status and the code "playAreaCorner". When the answer succeeds with a non-empty
 * camera list, it adds a player area as wide as the screen and 220dp high, with an 80dp list strip
 * below it. The area's callback moves the list's selection, and the list is handed the area. A
 * null, unsuccessful or camera-less answer, or a failed request, hides the view. Stopping or
 * destroying the view stops the area's playback.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.widget.LinearLayout;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreAllVideoParams;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;

/**
 * The store page's play area of its cameras (material "playAreaCorner"): the shown camera above,
 * the store's cameras below; a store without cameras hides the section.
 */
public class LiveStoreAllPlayAreaAndListView extends ALiveStoreView {
    /**
     * The model given at construction: its id and status feed the request, and the list view
     * receives it.
     */
    private final LiveStoreDetailModel mModel;
    /**
     * Both stay null until a successful answer builds them, so any use before then must check.
     */
    private LiveStoreVideoAreaViewNew2 areaView;
    private LiveStoreVideoListViewNew2 listView;

    public LiveStoreAllPlayAreaAndListView(Context context, String modleDetailId, int type, int hight, LiveStoreDetailModel mModel,
                                           ILivePlayerViewNewCallback playCall, LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss) {
        super(context);
        this.type = type;
        this.hight = hight;
        this.mModel = mModel;
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LiveStoreAllVideoParams params = new LiveStoreAllVideoParams();
        params.setStoreId(mModel.getStoreId());
        params.setEquipmentStatus(mModel.getmStatus());
        params.setModelCode("playAreaCorner");
        HttpRequestUtils.postHttpData(params, HttpUtils.getStoreMaterArea(), new ICallBack<LiveStoreAllVideoModel>() {
            @Override
            public void success(LiveStoreAllVideoModel model) {
                // Any one of four cases hides the view: a null answer, an unsuccessful flag, a
                // null camera list or an empty one.
                if (model == null || !model.getIsSuccess() || model.getDatas() == null || model.getDatas().isEmpty()) {
                    setVisibility(GONE);
                    return;
                }
                int width = getResources().getDisplayMetrics().widthPixels;
                // The lambda reads listView only when it runs, and listView is assigned just
                // below, so these two constructions must stay in this order.
                areaView = new LiveStoreVideoAreaViewNew2(getContext(), model.getDatas(), liveId -> listView.setLiveVideoIndex(liveId));
                content.addView(areaView, new LinearLayout.LayoutParams(width, DisplayUtils.dip2px(getContext(), 220)));
                // The outer field is named explicitly, so the list gets the construction model,
                // not the answer.
                listView = new LiveStoreVideoListViewNew2(getContext(), LiveStoreAllPlayAreaAndListView.this.mModel, model,
                        areaView, width, DisplayUtils.dip2px(getContext(), 80));
                content.addView(listView);
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                setVisibility(GONE);
            }
        }, LiveStoreAllVideoModel.class);
    }

    public LiveStoreDetailModel getmModel() {
        return mModel;
    }

    public LiveStoreVideoAreaViewNew2 getLiveStoreVideoAreaViewNew() {
        return areaView;
    }

    /** The player has no full screen to leave, so the back key is the page's. */
    public boolean onKeyGoBack() {
        return false;
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
        // Needed because the answer may not have arrived, or may have hidden the view, leaving
        // areaView null.
        if (areaView != null) {
            areaView.stopPlayVideo();
        }
    }

    @Override
    public void onViewDestory() {
        // Destroying only stops playback, the same as stopping; nothing else is released here.
        onViewStop();
    }
}
