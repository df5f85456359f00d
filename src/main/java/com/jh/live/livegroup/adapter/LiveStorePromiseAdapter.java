/*
 * Lists promise items by title. A tap builds an H5 address from HttpUtils.getAStroeH5Url(), the
 * adapter's storeId and type, and the item's id, then opens it in a JHWebReflection web view
 * titled with the item's title. storeId and type are fixed for the adapter's life, so every row of
 * one adapter opens pages of the same store and type.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.tasks.dtos.results.ResGetStorePromiseDto;
import com.jh.live.utils.HttpUtils;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A store's promises or rules by title; a tap opens the undertaking's page ("3" promise, "4" rule).
 */
public class LiveStorePromiseAdapter extends RecyclerView.Adapter<LiveStorePromiseAdapter.Holder> {
    private Context context;
    private List<ResGetStorePromiseDto.DataBean> data;
    private String storeId;
    private String type;

    public LiveStorePromiseAdapter(Context context, List<ResGetStorePromiseDto.DataBean> data, String storeId, String type) {
        this.context = context;
        this.data = data;
        this.storeId = storeId;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_livestore_promise, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // final so the click listener below can capture the bean. Each row's listener opens that
        // row's item.
        final ResGetStorePromiseDto.DataBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHWebViewData webViewData = new JHWebViewData();
                // Example: base address B, storeId "S1", id 7 and type "3" give
                // "B?storeId=S1&id=7&type=3".
                webViewData.setUrl(HttpUtils.getAStroeH5Url() + "?storeId=" + storeId + "&id=" + bean.getId() + "&type=" + type);
                webViewData.setTitle(bean.getTitle());
                JHWebReflection.startJHWebview(context, webViewData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_promise_title);
        }
    }
}
