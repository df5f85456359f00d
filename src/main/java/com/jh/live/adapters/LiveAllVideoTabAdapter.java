/*
 * Shows tab titles as plain TextViews built in code. Selection lives in each SectionTitles item's
 * selected flag. setSelected rewrites every flag so that at most one is set, then redraws. A tap
 * only reports its position through OnGridClick, which leaves the caller to call setSelected.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The play area's tabs (直播, 视频, 图片): one title a tab, the chosen one blue.
 */
public class LiveAllVideoTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The list starts empty so getItemCount works before refreshData; refreshData then swaps in
     * the caller's list by reference.
     */
    private List<ResLiveStoreNewDetailDto.SectionTitles> data = new ArrayList<>();
    private OnGridClick onGridClick;

    public LiveAllVideoTabAdapter(Context context) {
        this.context = context;
    }

    public interface OnGridClick {
        void onItemClick(int pos);
    }

    public void setOnGridClck(OnGridClick onGridClick) {
        this.onGridClick = onGridClick;
    }

    public List<ResLiveStoreNewDetailDto.SectionTitles> getData() {
        return data;
    }

    /**
     * The caller's list itself is kept, and getData returns that same list.
     */
    public void refreshData(List<ResLiveStoreNewDetailDto.SectionTitles> titles) {
        data = titles;
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        // Every flag is rewritten, so only the index equal to position ends up true; an
        // out-of-range value such as -1 clears them all.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(context);
        tab.setGravity(Gravity.CENTER);
        // Padding is 12dp on the sides and half that (6dp) at top and bottom; dip2px converts it
        // to pixels for the screen density.
        int padding = DisplayUtils.dip2px(context, 12);
        tab.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView tab = (TextView) holder.itemView;
        tab.setText(data.get(position).getTitle());
        // The colour depends only on the item's flag, so a new selection shows after setSelected's
        // notify.
        tab.setTextColor(data.get(position).isSelected() ? Color.parseColor("#1377E3") : Color.parseColor("#333333"));
        tab.setOnClickListener(v -> {
            if (onGridClick != null) {
                // The current adapter position is reported, not the one captured at bind time.
                onGridClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
