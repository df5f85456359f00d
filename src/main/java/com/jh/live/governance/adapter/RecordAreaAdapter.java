package com.jh.live.governance.adapter;

import android.content.Context;

import com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes;

import java.util.List;

/**
 * The reform area picker's tiers: the filter's single-choice area list under the name the picker uses.
 */
public class RecordAreaAdapter extends FilterAreaAdapter {

    public RecordAreaAdapter(Context mContext, List<UserAreaQueryRes.ContentBean> mData, int mItemLayoutId) {
        super(mContext, mData, mItemLayoutId);
    }
}
