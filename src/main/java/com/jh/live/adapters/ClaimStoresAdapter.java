/*
 * Feeds a BaseAdapter-backed widget with claim-info entries, and each row inflates
 * item_claim_store to show a store name and picture. refreshData replaces the whole list at once
 * and notifies. getView reuses a recycled row when there is one and rebinds both fields for the
 * entry at that position.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.ResClaimInfoSubDto;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner's other stores, two a row: picture and name.
 */
public class ClaimStoresAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach the
     * widget until refreshData runs again.
     */
    private final List<ResClaimInfoSubDto> mDatas = new ArrayList<>();

    public ClaimStoresAdapter(Context context) {
        mContext = context;
    }

    public void refreshData(List<ResClaimInfoSubDto> datas) {
        mDatas.clear();
        // A null list simply empties the adapter.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public ResClaimInfoSubDto getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; otherwise the old row is
        // rebound with this entry's name and picture.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_claim_store, parent, false);
        }
        ResClaimInfoSubDto item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_claim_store_name)).setText(item.getStoreName());
        // The same default picture shows while loading and when loading fails.
        JHImageLoader.with(mContext).url(item.getStoreImage()).placeHolder(R.drawable.live_store_defult_big_image)
                .error(R.drawable.live_store_defult_big_image).into((ImageView) convertView.findViewById(R.id.iv_claim_store_image));
        return convertView;
    }
}
