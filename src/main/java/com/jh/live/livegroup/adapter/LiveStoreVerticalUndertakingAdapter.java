package com.jh.live.livegroup.adapter;

import android.content.Context;

import com.jh.live.tasks.dtos.results.ResGetStorePromiseDto;

import java.util.List;

/**
 * The store's undertakings under a vertical function, listed as the promise section lists them.
 */
public class LiveStoreVerticalUndertakingAdapter extends LiveStorePromiseAdapter {
    public LiveStoreVerticalUndertakingAdapter(Context context, List<ResGetStorePromiseDto.DataBean> dtos, String storeId) {
        super(context, dtos, storeId, "3");
    }
}
