/*
 * A ListView/GridView-style adapter for VodVideoResult items. It reuses convertView when given one
 * and fills it through ShortVideoViewNewAdapter.show, the same binding the RecyclerView adapter
 * uses, so both show a video the same way. Taps are passed to an optional listener with the item's
 * position.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.shortvideointerface.bean.VodVideoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's short videos in the section's grid: cover, description and author; a tap plays one.
 */
public class ShortVideoViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty list, so getCount works before setData is first called.
     */
    private List<VodVideoResult.DataBean> data = new ArrayList<>();
    private OnShortVideoViewListener listener;

    public ShortVideoViewAdapter(Context context, boolean isNew) {
        this.context = context;
    }

    public interface OnShortVideoViewListener {
        void onItemClick(int pos);
    }

    public void setOnShortVideoViewListener(OnShortVideoViewListener listener) {
        this.listener = listener;
    }

    public void setData(List<VodVideoResult.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<VodVideoResult.DataBean> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VodVideoResult.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when no reused view is passed. A reused view is refilled below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_short_video, parent, false);
        }
        ShortVideoViewNewAdapter.show(context, convertView, getItem(position));
        // A new listener is set on every call, so a reused view reports its current position, not
        // the one it had before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }
}
