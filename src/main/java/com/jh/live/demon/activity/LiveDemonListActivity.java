/*
 * Shows a demonstration street page as a stack of sections (title bar, video, detail, shop list)
 * inside one scroll container. The page data is not put in the Intent: toStartActivity posts it as
 * a sticky ChangeMapCommonData event, and only the coordinates, bottom-bar flag and demo id travel
 * as extras. onCreate reads the extras and then registers for sticky events; onEventMainThread
 * unregisters, keeps the event and builds the sections. Full-screen changes from the video hide
 * the other sections, lock scrolling and restore the scroll position afterwards.
 */
package com.jh.live.demon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.jhtool.utils.JHActivityUtils;
import com.jh.live.demon.inter.IDemonInterface;
import com.jh.live.demon.layout.LiveDemonDetailView;
import com.jh.live.demon.layout.LiveDemonShopListWithTitleView;
import com.jh.live.demon.layout.LiveDemonTitleView;
import com.jh.live.demon.layout.LiveStoreDemonVideoView;
import com.jh.live.demon.persent.LiveDemonPersent;
import com.jh.live.demostoremanager.activitys.DemoStreetManagerActivity;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.viewgroups.LiveStoreCFView;
import com.jh.live.livegroup.viewgroups.LiveStoreHeaderViewGroup;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 示范街列表
 */
public class LiveDemonListActivity extends JHBaseFragmentActivity implements IDemonInterface.IView, ILivePlayerViewNewCallback {


    private IDemonInterface.IPersent persent;
    private LinearLayout mContentView;
    private ChangeMapCommonData event;
    private String mLat;
    private String mLng;
    private LiveStoreCFView cfView;
    /**
     * Built in initView, so it stays null until the sticky event arrives; changeFullScreen walks
     * it.
     */
    List<ALiveStoreView> views;
    /**
     * Created only when the event has content, so onResume and onPause check it for null.
     */
    private LiveStoreDemonVideoView video;
    private LinearLayout ll_bottom;
    private boolean isShowBottom;
    private String demoId;
    /**
     * 是否是综合体
     */
    private boolean isZhongHeti;
    /**
     * 默认店铺id
     */
    private String mStoreId;

    /**
     * The event is posted sticky before the Activity starts, so it is still there when onCreate
     * registers.
     */
    public static void toStartActivity(Context context, String lat, String lng, ChangeMapCommonData event) {
        Intent intent = new Intent(context, LiveDemonListActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        EventControler.getDefault().postSticky(event);
        context.startActivity(intent);
    }

    public static void toStartActivity(Context context, String lat, String lng, ChangeMapCommonData event, String demoId, boolean isShowBottom) {
        Intent intent = new Intent(context, LiveDemonListActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("isShowBottom", isShowBottom);
        intent.putExtra("demoId", demoId);
        EventControler.getDefault().postSticky(event);
        context.startActivity(intent);
    }

    public void onEventMainThread(ChangeMapCommonData commonData) {
        // Unregistering first means the sections are built from one event only; a null event
        // leaves the page empty.
        EventControler.getDefault().unregister(this);
        event = commonData;
        if (event != null) {
            if (event.getContent() != null) {
                isZhongHeti = event.isZhongheti();
                if (event.getContent().getDemoAreaInfo() != null) {
                    // The demo area id is passed to the shop list as the default store id.
                    mStoreId = event.getContent().getDemoAreaInfo().getId();
                }
            }
            initView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The entry animation is set before super.onCreate, matched by the exit animation in
        // finish.
        JHActivityUtils.ActivityInUp(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_demo_list);
        isShowBottom = getIntent().getBooleanExtra("isShowBottom", false);
        demoId = getIntent().getStringExtra("demoId");
        mContentView = (LinearLayout) findViewById(R.id.ll_add);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        persent = new LiveDemonPersent(this, this);
        initData();
        // Registering last ensures mContentView, ll_bottom and the coordinates are set, since a
        // sticky event can be delivered at once.
        EventControler.getDefault().registerSticky(this);
    }

    @Override
    public void finish() {
        super.finish();
        JHActivityUtils.ActivityOutDown(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering again covers the case where no event ever arrived.
        EventControler.getDefault().unregister(this);
    }

    private void initData() {
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
    }

    private void initView() {
        views = new ArrayList<>();
        LiveDemonTitleView titleview = new LiveDemonTitleView(this, ViewGroup.LayoutParams.WRAP_CONTENT, -3);
        titleview.setOnSearchClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveDemonSearchListActivity.toStartActivity(LiveDemonListActivity.this, event,
                        mLat, mLng);
            }
        });
        views.add(titleview);

        if (event != null && event.getContent() != null) {
            ChangeMapCommonData.ContentBean content = event.getContent();
            video = new LiveStoreDemonVideoView(this, 3,
                    ViewGroup.LayoutParams.WRAP_CONTENT, this, null, content.getDemoAreaInfo());
            views.add(video);
            if (content.getDemoAreaInfo() != null) {
                views.add(new LiveDemonDetailView(this, ViewGroup.LayoutParams.WRAP_CONTENT, 3, content.getDemoAreaInfo(),
                        mLat, mLng, event.getDetailTitle()));
            }
            // Annotation groups are flattened into one list; for example, groups of 2 and 3
            // entries give 5 shops, and the shop list section is added only when the total is
            // above 0.
            if (content.getMapAnnotationInfoList() != null && content.getMapAnnotationInfoList().size() > 0) {
                List<ChangeMapCommonData.MapAnnotationInfoListBean> infoListBeans = content.getMapAnnotationInfoList();
                List<ChangeMapCommonData.MapAnnotationListBean> annotationListBeans = new ArrayList<>();
                for (ChangeMapCommonData.MapAnnotationInfoListBean i : infoListBeans) {
                    annotationListBeans.addAll(i.getMapAnnotationList());
                }
                if (annotationListBeans.size() > 0) {
                    views.add(new LiveDemonShopListWithTitleView(this, ViewGroup.LayoutParams.WRAP_CONTENT, 3, annotationListBeans,
                            mLat, mLng, 0, mStoreId, isZhongHeti));
                }
            }
        }
        // The container is built even without content, holding at least the title bar.
        cfView = new LiveStoreCFView(this, views, false, null);
        cfView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContentView.addView(cfView);
        // Scroll state from the header is forwarded to the title bar so it can change its look.
        cfView.bingTitleView(video, new LiveStoreHeaderViewGroup.HeadScrollListener() {
            @Override
            public void onScrollListener(int state, int dis) {
                titleview.setTitleState(state);
            }
        });

        // The bottom bar needs both the flag and a non-empty demo id; otherwise it stays hidden.
        if (isShowBottom && !TextUtils.isEmpty(demoId)) {
            ll_bottom.setVisibility(View.VISIBLE);
            ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DemoStreetManagerActivity.openDemoStreetManagerActivity(LiveDemonListActivity.this, demoId);
                }
            });
        } else {
            ll_bottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void changeFullScreen(final boolean isFullScreen) {
        // Every section except the video is hidden in full screen and, on exit, set back to its
        // own visiblayt value.
        for (int i = 0; i < views.size(); i++) {
            ALiveStoreView v = views.get(i);
            if (v == video) {
                continue;
            }
            v.setVisibility(isFullScreen ? View.GONE : v.visiblayt);
        }
        cfView.setTabFalse(isFullScreen ? View.GONE : View.VISIBLE);

        if (!isFullScreen) {
            // After a 300 ms delay, the container scrolls back to the video, whose offset is its
            // top plus its parent's top within the scroll content.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFullScreen) {
                        cfView.setMyScrollTo(video.getTop() + ((ViewGroup) video.getParent()).getTop());
                    }
                }
            }, 300);
        }
        // Scrolling is locked while full screen.
        cfView.setScrollable(!isFullScreen);

        // The base activity's changeFullScreen receives the negated flag.
        changeActivityFullScreen(!isFullScreen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (video != null) {
            video.onViewResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video != null) {
            video.onViewStop();
        }
    }


    /**
     * 切换全屏
     */
    private void changeActivityFullScreen(boolean isFullScreen) {
        // Calling super avoids re-entering this class's own changeFullScreen override, which would
        // loop.
        super.changeFullScreen(isFullScreen);
    }

    @Override
    public void getNewLiveUrl() {

    }

    @Override
    public void playFailed() {

    }

    @Override
    public void playSuccess() {

    }

    @Override
    public void setPraiseNum(boolean isFouce) {

    }

    @Override
    public void goBackFromLivePlayer() {

    }

    @Override
    public void gotoH5DetailActivity() {

    }

    @Override
    public void onClickShare() {

    }

    @Override
    public boolean onKeyGoBack() {
        return false;
    }

}
