/*
 * Shows a horizontally scrolling strip of family members or employees for a store and reloads it
 * from the server every 10 seconds. The full constructor inflates the layout and binds the adapter
 * before the first load, because loading needs both the RecyclerView and the adapter. Each load
 * sends one GET request and then schedules itself again on the RecyclerView's handler. The cycle
 * continues until onViewDestory removes the pending task. The list object given to the adapter is
 * refilled in place after each successful response.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.livegroup.adapter.LiveFamilyFriendlyDisplayAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.ResLiveFamilyFriendlyDisplay;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.system.application.AppSystem;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class LiveFamilyFriendlyDisplayView extends ALiveStoreView {
    private RecyclerView rcyFamily;
    private List<ResLiveFamilyFriendlyDisplay.DataBean> familyList = new ArrayList<>();
    private LiveFamilyFriendlyDisplayAdapter adapter;
    private String storeId;
    private Context context;
    private LiveStoreDetailModel mModel;
    /**
     * Holds the most recently posted reload task. Each load replaces it, and by then the earlier
     * task has already run, so the stored task is the only one still pending.
     */
    private Runnable refreshTask;

    public LiveFamilyFriendlyDisplayView(Context context) {
        super(context);
        this.context = context;

    }

    public LiveFamilyFriendlyDisplayView(Context context, int hight, int type, LiveStoreDetailModel model, String titleBg, String titleIcon) {
        this(context);
        this.mModel = model;
        this.storeId = model.getStoreId();
        this.hight = hight;
        this.type = type;
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {
        // Without this removal, the 10-second chain keeps posting itself and sending requests
        // after the view is gone.
        if (rcyFamily != null && refreshTask != null) {
            rcyFamily.removeCallbacks(refreshTask);
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.live_family_friendly_display_view, this, true);
        rcyFamily = findViewById(R.id.rcy_family_friendly_display);

        adapter = new LiveFamilyFriendlyDisplayAdapter(context, familyList);
        rcyFamily.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rcyFamily.setAdapter(adapter);
    }

    private void initData() {

        // The store id comes from the PageStoreId shared preference, not from the model's storeId
        // field, which this local variable shadows.
        String storeId = JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId");
        HttpRequestUtils.getHttpData(HttpUtils.getFamilyEmployees()
                        + "?appId=" + AppSystem.getInstance().getAppId()
                        + "&storeId=" + storeId
                , new ICallBack<ResLiveFamilyFriendlyDisplay>() {
                    @Override
                    public void success(ResLiveFamilyFriendlyDisplay res) {
                        if (res != null && res.getCode() == 200 && res.getData() != null) {
                            // An empty data list leaves the previous items on screen; only a
                            // non-empty reply replaces the contents.
                            if (res.getData().size() > 0) {
                                if (familyList != null) {
                                    familyList.clear();
                                }
                                familyList.addAll(res.getData());
                                // The list instance given to the adapter in initView is cleared
                                // and refilled in place, so a full data-set change notification is
                                // enough to redraw it.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void fail(String errorCode, boolean isNetError) {
                    }
                }, ResLiveFamilyFriendlyDisplay.class);
        //10秒刷新一次数据
        rcyFamily.postDelayed(refreshTask = new Runnable() {
            @Override
            public void run() {
                // The next reload is posted right after the request is sent, not when its reply
                // arrives. Reloading therefore continues whether each request succeeds, fails or
                // is still pending.
                initData();
            }
        }, 10 * 1000);
    }

    private void initEvent() {
    }
}
