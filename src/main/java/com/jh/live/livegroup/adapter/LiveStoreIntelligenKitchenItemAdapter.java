/*
 * Turns each DeviceDataBean into one plain TextView that is built in code. The list given to the
 * constructor is final and has no setter, so it is the only list this adapter shows.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;

import java.util.List;

/**
 * A kitchen device's sensor values, one a row ("name value unit"); a value out of range (state 2)
 * in red.
 */
public class LiveStoreIntelligenKitchenItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ResIntelligenKitchenDto.ContentBean.DeviceDataBean> data;

    public LiveStoreIntelligenKitchenItemAdapter(Context context, List<ResIntelligenKitchenDto.ContentBean.DeviceDataBean> data, boolean lineFeed) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResIntelligenKitchenDto.ContentBean.DeviceDataBean value = data.get(position);
        TextView row = (TextView) holder.itemView;
        // Example: name "Temp", data 36, unit "°C" gives "Temp  36°C". A null unit adds nothing
        // instead of the word "null".
        row.setText(value.getShowValueName() + "  " + value.getSensorData() + (value.getUnit() == null ? "" : value.getUnit()));
        // Both colours are set on every bind, so a reused row never keeps red from an earlier
        // out-of-range value.
        row.setTextColor(value.getState() == 2 ? Color.parseColor("#FE5454") : Color.parseColor("#333333"));
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return data.size();
    }
}
