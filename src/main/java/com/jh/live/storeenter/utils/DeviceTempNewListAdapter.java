package com.jh.live.storeenter.utils;

import android.content.Context;

/**
 * The camera's detection periods, as the device component lists them.
 */
public class DeviceTempNewListAdapter extends com.jh.device.adapter.DeviceTempNewListAdapter {
    public DeviceTempNewListAdapter(Context context) {
        super(context);
    }
}
