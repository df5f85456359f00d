/*
 * Lists a store's kitchen devices in a scrolling column built in code. onCreate asks
 * IntelligenKitchenNewPresenter for page 1, with room for up to 100 devices. The presenter calls
 * back getListSuccess or getListError.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jh.app.util.BaseToastV;
import com.jh.live.livegroup.singleview.LiveStoreIntelligentkitchenItemView;
import com.jh.live.personals.IntelligenKitchenNewPresenter;
import com.jh.live.personals.callbacks.IntelligenkitchenCallBack;
import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;

import java.util.List;

/**
 * All kitchen devices of a store (extras storeId, title), each as on the store page.
 */
public class IntelligenKitchenListActivity extends Activity implements IntelligenkitchenCallBack {
    private LinearLayout list;
    /**
     * Kept so that each device item view is built for the same store.
     */
    private String storeId;

    public static void toStartActivity(Context context, String storeId, String title) {
        Intent intent = new Intent(context, IntelligenKitchenListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        storeId = getIntent().getStringExtra("storeId");
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        setContentView(scroll);
        // Only page 1 is requested, with a page size of 100.
        new IntelligenKitchenNewPresenter(this).getIntelligentDeviceData(storeId, 1, 100);
    }

    @Override
    public void getListSuccess(List<ResIntelligenKitchenDto.ContentBean> data) {
        // A null or empty list is reported as the error toast 暂无设备 instead of leaving a silent
        // blank screen.
        if (data == null || data.isEmpty()) {
            getListError("暂无设备");
            return;
        }
        for (ResIntelligenKitchenDto.ContentBean device : data) {
            // Views are appended rather than replaced, so every success call adds its devices
            // below any added before.
            list.addView(new LiveStoreIntelligentkitchenItemView(this, storeId, device, null));
        }
    }

    @Override
    public void getListError(String e) {
        BaseToastV.getInstance(this).showToastShort(e);
    }
}
