/*
 * Adapts a recorder's Channel list to tappable rows in the shared choice-row layout. Each row
 * shows 通道 plus the channel number, and the name when there is one, and a tap hands that Channel
 * object to the optional listener.
 */
package com.jh.live.deviceBind.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.deviceBind.Channel;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A recorder's channels; a tap hands the channel to the listener.
 */
public class ChannelNumberAdapter extends RecyclerView.Adapter<ChannelNumberAdapter.ViewHolder> {

    public interface ChannelOnItemClick {
        void onItemClick(Channel channel);
    }

    private final Context context;
    private final List<Channel> channels;
    /**
     * May be null; taps then do nothing.
     */
    private final ChannelOnItemClick listener;

    public ChannelNumberAdapter(Context context, List<Channel> channels, ChannelOnItemClick listener) {
        this.context = context;
        // Held by reference, so later changes to the list need a notify call before they show.
        this.channels = channels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_choice_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Channel channel = channels.get(position);
        // Example: number "3" with name "Gate" gives "通道3  Gate"; a null or empty name gives just
        // "通道3".
        holder.name.setText(TextUtils.isEmpty(channel.getChannelName()) ? "通道" + channel.getChannelNumber() : "通道" + channel.getChannelNumber() + "  " + channel.getChannelName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Hands over the Channel itself, so the listener gets both the number and the
                    // name rather than the label text.
                    listener.onItemClick(channel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Found once per holder and reused on every bind.
            name = itemView.findViewById(R.id.tv_choice_name);
        }
    }
}
