package com.jh.live.livegroup.adapter;

import android.content.Context;

import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;

import java.util.List;

/**
 * The sensor values of the HZ kitchen section (the same rows).
 */
public class LiveStoreIntelligenKitchenItemAdapterOfHZ extends LiveStoreIntelligenKitchenItemAdapter {
    public LiveStoreIntelligenKitchenItemAdapterOfHZ(Context context, List<ResIntelligenKitchenDto.ContentBean.DeviceDataBean> data, boolean lineFeed) {
        super(context, data, lineFeed);
    }
}
