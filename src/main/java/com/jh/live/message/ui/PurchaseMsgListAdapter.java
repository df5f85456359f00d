/*
 * Turns a list of purchase check notices into rows built from the shared notice layout. Each row
 * shows the title, the time as given and the audit note. A tap on a row passes that row's whole
 * notice, with its ids and url, to the optional listener.
 */
package com.jh.live.message.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.message.model.PurchaseMessageDTO;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The purchase check messages: title, time and audit note of each; a tap hands the notice to the listener.
 */
public class PurchaseMsgListAdapter extends RecyclerView.Adapter<PurchaseMsgListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PurchaseMessageDTO dto);
    }

    private final Context context;
    private final List<PurchaseMessageDTO> datas;
    private final OnItemClickListener listener;

    /**
     * Keeps the caller's list by reference; the caller must notify the adapter after changing it.
     */
    public PurchaseMsgListAdapter(Context context, List<PurchaseMessageDTO> datas, OnItemClickListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_notice_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the anonymous listener keeps this notice, not whichever notice the holder shows
        // after reuse.
        final PurchaseMessageDTO dto = datas.get(position);
        holder.title.setText(dto.getTitle());
        holder.time.setText(dto.getTime());
        holder.content.setText(dto.getAuditInfo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes rows display only.
                if (listener != null) {
                    listener.onItemClick(dto);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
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
