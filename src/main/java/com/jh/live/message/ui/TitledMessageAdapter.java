/*
 * Shows any list of TitledMessage items as rows of title, time and text on the shared notice
 * layout. TitledMessageListActivity gives it its own mutable list and refills that list in place,
 * so the adapter never gets a new list and only needs notifying.
 */
package com.jh.live.message.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.message.model.TitledMessage;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The stored messages of a message list: title, time and text of each.
 */
public class TitledMessageAdapter extends RecyclerView.Adapter<TitledMessageAdapter.ViewHolder> {
    /**
     * Held by reference and read on each bind; it must not be null, as getItemCount calls size on
     * it directly.
     */
    private final List<? extends TitledMessage> datas;

    public TitledMessageAdapter(List<? extends TitledMessage> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so the adapter needs no Context of its
        // own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_notice_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TitledMessage message = datas.get(position);
        holder.title.setText(message.getTitle());
        holder.time.setText(message.getDateTime());
        holder.content.setText(message.getContent());
    }

    @Override
    public int getItemCount() {
        // No null check here: the one caller shown always passes a list it creates itself.
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_notice_title);
            time = itemView.findViewById(R.id.tv_notice_time);
            content = itemView.findViewById(R.id.tv_notice_content);
        }
    }
}
