/*
 * Binds form notices to RecyclerView rows. Each row is inflated from item_form_notice, filled from
 * one FormMessageDTO, and forwards taps to the OnItemClickListener the owner supplies. The list is
 * kept as the reference passed in, so the owner changes it and must notify the adapter itself.
 */
package com.jh.jhwebview.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhwebview.message.model.FormMessageDTO;
import com.pelmedor.commonlib.normalwebcomponent.R;

import java.util.List;

/**
 * One row per form notice: time, title and content; a notice with a url opens it when tapped.
 */
public class FormCodeNoticeAdapter extends RecyclerView.Adapter<FormCodeNoticeAdapter.ViewHolder> {
    /**
     * The same list object the owner passed in; its size is the item count.
     */
    private final List<FormMessageDTO> datas;
    private final Context context;
    private final OnItemClickListener listener;

    public FormCodeNoticeAdapter(List<FormMessageDTO> datas, Context context, OnItemClickListener listener) {
        this.datas = datas;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself and parent
        // only supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_form_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FormMessageDTO data = datas.get(position);
        // getTime is in milliseconds and is shown to the minute in the device's time zone.
        holder.time.setText(DateFormat.format("yyyy-MM-dd HH:mm", data.getTime()));
        holder.title.setText(data.getTitle());
        holder.content.setText(data.getContent());
        // A new listener is set on every bind, so a recycled row never keeps the previous notice's
        // url.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with a null or empty url still takes taps but does nothing. The listener
                // is called only when a url exists, so it must be non-null for such rows.
                if (!TextUtils.isEmpty(data.getUrl())) {
                    listener.onItemClick(data.getUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView title;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_form_notice_time);
            title = itemView.findViewById(R.id.tv_form_notice_title);
            content = itemView.findViewById(R.id.tv_form_notice_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String url);
    }
}
